/*
 * Serializable holder for an optional features string, left null when the field is absent.
 */
package com.brasarix.models.bridgelink

import kotlinx.serialization.Serializable

@Serializable
data class MonitorInfo(
    val features: String? = null
)
