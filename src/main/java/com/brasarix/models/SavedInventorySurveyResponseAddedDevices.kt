/*
 * Holds one added device's name and icon; neither has a default, so kotlinx.serialization rejects
 * input that lacks either key.
 */
package com.brasarix.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class SavedInventorySurveyResponseAddedDevices(
    val name: String,
    val icon: String
) : Parcelable
