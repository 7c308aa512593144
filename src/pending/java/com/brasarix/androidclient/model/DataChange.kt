/*
 * Groups pending events, checksums for the monitor overview and device data, and a settings
 * version parsed from JSON; each field stays null when its key is absent.
 */
package com.brasarix.androidclient.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class DataChange(
    @param:JsonProperty("pending_events")
    var pendingEvents: PendingEvents? = null,
    @param:JsonProperty("monitor_overview_checksum")
    var monitorOverviewChecksum: String? = null,
    @JsonProperty("device_data_checksum")
    var deviceDataChecksum: String? = null,
    @param:JsonProperty("settings_version")
    var settingsVersion: Number? = null
)
