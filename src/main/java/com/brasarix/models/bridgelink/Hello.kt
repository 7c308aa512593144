/*
 * Carries an optional online flag and a connection state that defaults to Online when
 * connection_state is absent.
 */
package com.brasarix.models.bridgelink

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Hello(
    val online: Boolean? = null,
    @SerialName("connection_state")
    val connectionState: ConnectionState = ConnectionState.Online,
)
