/*
 * Carries build version identifiers plus an installer-id flag that defaults to off.
 */
package com.brasarix.network

data class NetworkConfig(
    val VERSION_SHA: String,
    val PROTOCOL_VERSION: String,
    val VERSION_NAME: String,
    val VERSION_CODE: Int,
    val useInstallerId: Boolean = false
)
