/*
 * Holds whether device alerts are allowed and enabled, parsed from JSON, and lets a newer copy
 * overwrite both flags in place.
 */
package com.brasarix.androidclient.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class DeviceAlerts(
    @param:JsonProperty(
        "allowed"
    ) var allowed: Boolean = false,
    @param:JsonProperty("enabled") var enabled: Boolean = false
) {
    /**
     * A null argument leaves both flags as they are.
     */
    fun merge(newAlerts: DeviceAlerts?) {
        if (newAlerts != null) {
            allowed = newAlerts.allowed
            enabled = newAlerts.enabled
        }
    }
}
