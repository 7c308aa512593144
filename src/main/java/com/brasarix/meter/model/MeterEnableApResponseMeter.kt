/*
 * Holds one meter's identifiers and firmware or hardware version strings, decoded from JSON whose
 * snake_case keys map to these properties.
 */
package com.brasarix.meter.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if id or any of the three non-null strings is missing. The nullable fields
 * default to null when their keys are absent.
 */
@Serializable
data class MeterEnableApResponseMeter(
    val id: Long,
    @SerialName("utility_type") val utilityType: String,
    @SerialName("external_meter_id") val externalMeterId: String,
    @SerialName("serial_number") val meterSerialNumber: String,
    @SerialName("external_account_id") val externalAccountId: String? = null,
    @SerialName("postal_code") val postalCode: String? = null,
    @SerialName("sensecore_version") val senseCoreVersion: String? = null,
    @SerialName("hw_version") val hwVersion: String? = null,
    @SerialName("eic_os_version") val eicOsVersion: String? = null,
    @SerialName("metrology_version") val metrologyVersion: String? = null,
)
