/*
 * Holds change indicators decoded with kotlinx.serialization: pending events, two checksums and
 * two version numbers, each read from a snake_case JSON key.
 */
package com.brasarix.models.bridgelink

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a payload that omits any key still decodes, leaving that field
 * null.
 */
@Serializable
data class DataChange (
    @SerialName(value = "pending_events")
    var pendingEvents: PendingEvents? = null,

    @SerialName("monitor_overview_checksum")
    var monitorOverviewChecksum: String? = null,

    @SerialName("device_data_checksum")
    var deviceDataChecksum: String? = null,

    @SerialName("settings_version")
    var settingsVersion: Int? = null,

    @SerialName("user_version")
    var userVersion: Int? = null
)
