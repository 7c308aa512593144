/*
 * Serializable record of a guid and timestamp, both kept as raw strings and null when absent.
 */
package com.brasarix.models.bridgelink

import kotlinx.serialization.Serializable

@Serializable
data class NewDeviceFound(
    val guid: String? = null,
    val timestamp: String? = null
)
