/*
 * Serializable record pairing a monitor_id with its connection_state, which falls back to Online
 * when the field is absent on decode.
 */
package com.brasarix.models.bridgelink

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MonitorConnection(
    @SerialName("monitor_id")
    val monitorID: Long,
    @SerialName("connection_state")
    val connectionState: ConnectionState = ConnectionState.Online
)
