/*
 * A generic envelope that pairs a message type key and epoch with a payload.
 */
package com.brasarix.androidclient.network.ws

import kotlinx.serialization.Serializable

@Serializable
internal data class BridgeLinkMessage<out T>(
    val type: String,
    val epoch: Long,
    val payload: T
)
