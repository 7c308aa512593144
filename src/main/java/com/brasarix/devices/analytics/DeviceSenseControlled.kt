/*
 * Event recording that the user controlled one device, by device id.
 */
package com.brasarix.devices.analytics

data class DeviceSenseControlled(val deviceId: String?) : DevicesEvent()
