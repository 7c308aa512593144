/*
 * Serializable solar reading, where the JSON key solar_w maps to solarW and missing fields default
 * to null or 0.0.
 */
package com.brasarix.models.bridgelink

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SolarStatus(
    val status: String? = null,
    @SerialName("solar_w") val solarW: Double = 0.0,
    val detail: String? = null
)
