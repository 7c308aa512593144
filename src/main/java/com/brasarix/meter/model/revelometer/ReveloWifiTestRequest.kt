/*
 * Serializable request body holding an ip and port, both as strings.
 */
package com.brasarix.meter.model.revelometer

import kotlinx.serialization.Serializable

@Serializable
data class ReveloWifiTestRequest(
    val ip: String,
    val port: String
)
