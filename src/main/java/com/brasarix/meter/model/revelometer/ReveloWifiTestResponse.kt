/*
 * Holds one speed-test result decoded with kotlinx.serialization, mapping the payload's
 * capitalized keys such as Down_Speed onto Kotlin property names.
 */
package com.brasarix.meter.model.revelometer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only error has a default, so a payload may leave out the Error key entirely.
 */
@Serializable
data class ReveloWifiTestResponse(
    @SerialName("Down_Speed")
    val downloadSpeed: Double?,
    @SerialName("Ping_Time")
    val pingTime: Double?,
    @SerialName("Up_Speed")
    val uploadSpeed: Double?,
    @SerialName("Time")
    val time: String?,
    @SerialName("Error")
    val error: String? = null
)
