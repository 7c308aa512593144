/*
 * Describes a device type decoded from snake_case JSON keys, with display names, an icon string
 * and a default time interval.
 */
package com.brasarix.wattcheck.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class WattCheckDeviceType(
    @SerialName("name")
    val name: String,
    @SerialName("device_type")
    val deviceType: String,
    @SerialName("name_sentence_case")
    val nameSentenceCase: String,
    @SerialName("icon")
    val icon: String,
    @SerialName("default_time_interval")
    val defaultTimeInterval: DeviceTypeTimeInterval,
) : Parcelable
{
    // Both checks compare deviceType to the constants exactly, so a difference in case or spacing
    // never matches.
    fun isSomethingElse(): Boolean = deviceType == SomethingElseDeviceType
    fun isLight(): Boolean = deviceType == LightDeviceType
}
