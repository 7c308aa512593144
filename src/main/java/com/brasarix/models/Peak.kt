/*
 * Holds current and previous peak averages and maximums, the peak and last-alert times as strings,
 * and the related devices, readable from JSON and passable between Android components.
 */
package com.brasarix.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Snake_case JSON keys map to these camelCase properties; devices has no SerialName, so it uses
 * the key "devices", and Device must also be Parcelable and Serializable.
 */
@Parcelize
@Serializable
data class Peak constructor(
    @SerialName("peak_avg")
    var peakAvg:Double,
    @SerialName("peak_max")
    var peakMax:Double,
    @SerialName("peak_time")
    var peakTime:String,
    @SerialName("last_alert_time")
    var lastAlertTime: String,
    @SerialName("last_peak_avg")
    var lastPeakAvg:Double,
    @SerialName("last_peak_max")
    var lastPeakMax:Double,
    var devices:List<Device>
    ):Parcelable
