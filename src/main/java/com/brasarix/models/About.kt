/*
 * Optional title and content, serializable and parcelable for passing between screens.
 */
package com.brasarix.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class About(
    val content: String? = null,
    val title: String? = null
) : Parcelable
