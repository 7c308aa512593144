/*
 * Holds one Wi-Fi network entry decoded from JSON with capitalized keys.
 */
package com.brasarix.meter.model.revelometer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReveloWifiItem(
    @SerialName("Ssid") val ssid: String,
    @SerialName("Strength") val strength: String,
    @SerialName("Service") val service: String
) {
    /**
     * Matches by substring, so any service text containing one of the three markers counts as
     * secure.
     */
    val isSecure: Boolean
        get() = listOf("managed_psk", "managed_wep", "managed_ieee8021x").any { service.contains(it) }
}
