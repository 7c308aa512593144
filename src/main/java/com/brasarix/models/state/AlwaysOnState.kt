/*
 * Bundles an optional description with the ordered always-on device entries.
 */
package com.brasarix.models.state

data class AlwaysOnState(
    val description: String?,
    val stats: List<AlwaysOnDeviceStats>
)
