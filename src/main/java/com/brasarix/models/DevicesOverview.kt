/*
 * Serializable device list plus a checksum read from device_data_checksum; absent keys decode as
 * null.
 */
package com.brasarix.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DevicesOverview(
    val devices: List<Device>? = null,
    @SerialName("device_data_checksum")
    val deviceDataChecksum: String? = null
)
