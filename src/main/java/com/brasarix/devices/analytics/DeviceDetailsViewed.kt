/*
 * Event recording that the user opened one device's details, by device id.
 */
package com.brasarix.devices.analytics

data class DeviceDetailsViewed(val deviceId: String?) : DevicesEvent()
