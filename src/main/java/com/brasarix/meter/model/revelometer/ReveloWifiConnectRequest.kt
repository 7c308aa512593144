package com.brasarix.meter.model.revelometer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wi-Fi network settings sent to the meter so it joins that network.
 */
@Serializable
data class ReveloWifiConnectRequest(
    @SerialName("Name")
    val name: String,
    @SerialName("Password")
    val password: String,
    @SerialName("Hidden")
    val hidden: String,
)
