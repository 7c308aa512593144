/*
 * Describes a bridge command as a name plus a map of nullable values.
 */
package com.brasarix.network

interface BridgeLinkCommand {
    val command: String
    val data: Map<String, Any?>
}
