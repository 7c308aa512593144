/*
 * Holds a device's details that Jackson builds from JSON, binding each field to a snake_case key
 * and skipping unknown keys. The raw last state and its timestamp stay private, so callers read
 * them only through the case-insensitive state checks and a DateTime parsed on first access.
 */
package com.brasarix.androidclient.model

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.brasarix.androidclient.util.DateUtil
import org.joda.time.DateTime

@JsonIgnoreProperties(ignoreUnknown = true)
data class DeviceDetails(
    @JsonProperty("usage")
    val usage: DeviceUsage? = null,
    @JsonProperty("alerts")
    val alerts: DeviceAlerts? = null,
    @JsonProperty("timeline")
    val timelineVisibility: DeviceTimeline? = null,
    @JsonProperty("standby_config")
    val standbyConfig: DeviceStandbyConfig? = null,
    @JsonProperty("notes")
    val notes: String? = null,
    @JsonProperty("blurb")
    val deviceBlurb: DeviceBlurb? = null,
    @JsonProperty("last_state")
    private val lastState: String? = null,
    @JsonProperty("last_state_time")
    private val lastStateTime: String? = null,
    @JsonProperty("always_on")
    val alwaysOn: AlwaysOn? = null
) {
    /**
     * Excluded from JSON; if parsing yields null, the field stays null and each later read parses
     * again.
     */
    @JsonIgnore
    var lastStateDateTime: DateTime? = null
        get() {
            // Parsed lazily from lastStateTime and cached
            if (field == null) {
                field = DateUtil.getFormattedMonitorDateTime(lastStateTime)
            }
            return field
        }

    fun lastStateOn(): Boolean {
        // Kotlin's nullable equals returns false for a null lastState, so all three checks are
        // false then, while "ON" or "On" count as on.
        return lastState.equals("on", ignoreCase = true)
    }

    fun lastStateIdle(): Boolean {
        return lastState.equals("idle", ignoreCase = true)
    }

    fun lastStateOff(): Boolean {
        return lastState.equals("off", ignoreCase = true)
    }
}
