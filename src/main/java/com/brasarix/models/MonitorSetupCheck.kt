/*
 * Setup-check result whose allowed flag is true unless the serialized data says otherwise.
 */
package com.brasarix.models

import kotlinx.serialization.Serializable

@Serializable
data class MonitorSetupCheck(
    val allowed: Boolean = true
)
