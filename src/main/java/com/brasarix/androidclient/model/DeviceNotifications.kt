/*
 * Holds a device's notification items, mapped by Jackson from three JSON lists, and lets callers
 * look one up by id. Unknown JSON keys are ignored, and a missing list stays null.
 */
package com.brasarix.androidclient.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class DeviceNotifications(
    @JsonProperty("timeline") var timeline: List<DeviceNotificationsItem>? = null,
    @JsonProperty("alerts") var alerts: List<DeviceNotificationsItem>? = null,
    @JsonProperty("user_alerts") var userAlerts: List<DeviceNotificationsItem>? = null
) {

    @Suppress("unused")
    fun getItemWithId(id: Int): DeviceNotificationsItem? {
        // Searches timeline, then alerts, then user alerts, skipping any null list. The first
        // match wins, so an id found in several lists resolves to the timeline entry. Returns null
        // when no list holds the id.
        timeline?.let {
            for (item in it) {
                if (item.id == id) return item
            }
        }
        alerts?.let {
            for (item in it) {
                if (item.id == id) return item
            }
        }
        userAlerts?.let {
            for (item in it) {
                if (item.id == id) return item
            }
        }
        return null
    }

    /**
     * Checks only the alerts list, so a matching id in timeline or user alerts still gives false.
     * A null alerts list also gives false.
     */
    @Suppress("unused")
    fun isBasicAlert(id: Int): Boolean
            = alerts?.any { it.id == id } ?: false
}
