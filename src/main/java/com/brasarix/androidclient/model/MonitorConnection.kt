/*
 * Holds a monitor's connection state and ID as read from JSON.
 */
package com.brasarix.androidclient.model

import com.fasterxml.jackson.annotation.JsonProperty

data class MonitorConnection(@JsonProperty("connected") val connected: Boolean?, @JsonProperty("monitor_id") val monitorID: String?)
