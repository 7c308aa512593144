/*
 * Connection status whose constants map to uppercase names in the encoded data.
 */
package com.brasarix.models.bridgelink

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ConnectionState {
    @SerialName("CONNECTING")
    Connecting,

    @SerialName("ONLINE")
    Online,

    @SerialName("OFFLINE")
    Offline
}
