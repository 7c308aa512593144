/*
 * Wraps a saved survey's added devices, which kotlinx.serialization reads from the key
 * "added_devices"; it is Parcelable so Android components can pass it along.
 */
package com.brasarix.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class SavedInventorySurveyResponse(
    @SerialName("added_devices")
    val addedDevices: List<SavedInventorySurveyResponseAddedDevices>
) : Parcelable
