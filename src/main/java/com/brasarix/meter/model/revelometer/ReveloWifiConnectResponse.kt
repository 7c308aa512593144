/*
 * Decodes a JSON object with the capitalized keys Error, Name, Security, State and Strength into
 * five nullable string fields, each of which may be JSON null.
 */
package com.brasarix.meter.model.revelometer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReveloWifiConnectResponse(
        @SerialName("Error") val error: String?,
        @SerialName("Name") val name: String?,
        @SerialName("Security") val security: String?,
        @SerialName("State") val state: String?,
        @SerialName("Strength") val strength: String?
)
