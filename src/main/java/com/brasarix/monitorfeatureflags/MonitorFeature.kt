/*
 * Enumerates the monitor features that can be flagged; each constant carries its upper-case string
 * form in value.
 */
package com.brasarix.monitorfeatureflags

enum class MonitorFeature(val value: String) {
    MonitorReset("MONITOR_RESET"),
    DeviceStateUpdate("DEVICE_STATE_UPDATE"),
    DeviceDeletion("DEVICE_DELETION"),
    Hue("HUE"),
    Nest("NEST"),
    Ecobee("ECOBEE"),
    SmartPlugs("SMARTPLUGS"),
    ConnectionTest("CONNECTION_TEST"),
    WiserHomeDevices("WISER_HOME_DEVICES"),
    WiserRelay("WISER_RELAY");
}
