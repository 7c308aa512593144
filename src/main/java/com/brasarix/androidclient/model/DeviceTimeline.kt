/*
 * Holds two JSON-mapped flags for a device timeline, and merge lets another instance overwrite
 * them in place.
 */
package com.brasarix.androidclient.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class DeviceTimeline (
        @JsonProperty("visible") var visible: Boolean = false,
        @JsonProperty("allowed") var allowed: Boolean = false) {

    /**
     * Copies both flags, false values included. A null argument leaves this instance unchanged.
     */
    fun merge(deviceTimeline: DeviceTimeline?) {
        deviceTimeline?.let {
            this.visible = deviceTimeline.visible
            this.allowed = deviceTimeline.allowed
        }
    }
}
