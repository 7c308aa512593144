/*
 * Models a response pairing a meter with ssid and psk strings.
 */
package com.brasarix.meter.model

import kotlinx.serialization.Serializable

/**
 * All three fields lack defaults, so each must be present when decoding.
 */
@Serializable
data class MeterEnableApResponse(
    val meter: MeterEnableApResponseMeter,
    val ssid: String,
    val psk: String
)
