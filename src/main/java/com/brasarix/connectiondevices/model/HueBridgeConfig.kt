/*
 * Serializable bridge record holding a name and a MAC address string.
 */
package com.brasarix.connectiondevices.model

import kotlinx.serialization.Serializable

@Serializable
data class HueBridgeConfig(val name: String, val mac: String)
