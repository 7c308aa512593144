/*
 * Holds one duration with its cost, storable as JSON, an Android parcel or Java-serialized.
 */
package com.brasarix.models.bridgelink

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CostDuration(
    val duration: Int,
    val cost: Int
) : Parcelable, java.io.Serializable
