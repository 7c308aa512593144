/*
 * Enumerates the three connection states a value can take: Connected, Disconnected and Unknown.
 */
package com.brasarix.connecteddevices.screens.hue

enum class ConnectionStatus {
    Connected,
    Disconnected,
    Unknown
}
