/*
 * Decodes the Strength and Service JSON keys into nullable strings and derives a hidden flag.
 */
package com.brasarix.meter.model.revelometer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReveloWifiEntry(
        @SerialName("Strength") val strength: String?,
        @SerialName("Service") val service: String?) {

    /**
     * True when service contains "hidden" in any letter case, such as "Hidden_Net", and false when
     * service is null.
     */
    val isHidden: Boolean = service?.contains("hidden", true) == true
}
