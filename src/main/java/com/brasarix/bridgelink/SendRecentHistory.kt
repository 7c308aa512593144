package com.brasarix.bridgelink

/**
 * A null id sends the command with empty data.
 */
data class SendRecentHistory(private val id: String?) :
    BaseBridgeLinkCommand("send_recent_history", id?.let { mapOf("device_id" to it) } ?: emptyMap())
