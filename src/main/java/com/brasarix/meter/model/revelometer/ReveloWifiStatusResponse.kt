/*
 * Decodes a Wi-Fi status reply from capitalized JSON keys; each field is a nullable string, so a
 * JSON null decodes without failing.
 */
package com.brasarix.meter.model.revelometer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReveloWifiStatusResponse(
    @SerialName("Name") val name: String?,
    @SerialName("Error") val error: String?,
    @SerialName("Security") val security: String?,
    @SerialName("Strength") val strength: String?,
    @SerialName("State") val state: String?
)
