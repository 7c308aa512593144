/*
 * Groups a device's notifications into four serializable lists and looks items up by id.
 */
package com.brasarix.models

@kotlinx.serialization.Serializable
data class DeviceNotifications(
    var timeline: List<DeviceNotificationsItem> = emptyList(),
    var alerts: List<DeviceNotificationsItem> = emptyList(),
    @kotlinx.serialization.SerialName("user_alerts")
    var userAlerts: List<DeviceNotificationsItem> = emptyList(),
    @kotlinx.serialization.SerialName("relay_alerts")
    var relayAlerts: List<DeviceNotificationsItem> = emptyList()
) {

    fun getItemWithId(id: Int): DeviceNotificationsItem? {
        // Searches the lists in declared order, so a duplicate id yields the earliest list's item;
        // returns null if none match.
        return (timeline + alerts + userAlerts + relayAlerts).find {
            it.id == id
        }
    }

    /**
     * Checks only the alerts list.
     */
    fun isBasicAlert(id: Int): Boolean {
        return alerts.any {
            it.id == id
        }
    }
}
