/*
 * Pairs a service address with its meter ID; the postal code and meter ID use snake_case JSON keys
 * through SerialName.
 */
package com.brasarix.meter.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Premise(
    val address: String,
    val city: String,
    val state: String,
    @SerialName("postal_code") val postalCode: String,
    @SerialName("meter_id") val meterId: String
)
