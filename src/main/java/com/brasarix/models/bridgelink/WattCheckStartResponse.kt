/*
 * Holds a measurement id and a buffer time decoded from the JSON keys measurement_id and
 * buffer_time, and can be passed between Android components as a Parcelable.
 */
package com.brasarix.models.bridgelink

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class WattCheckStartResponse(
    @SerialName("measurement_id") val measurementId: String,
    @SerialName("buffer_time") val endBufferTimeMilli: Long
) : Parcelable
