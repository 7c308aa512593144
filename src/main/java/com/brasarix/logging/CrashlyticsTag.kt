/*
 * Lists the log tags for feature areas; each entry's tag string is identical to its own name.
 */
package com.brasarix.logging

enum class CrashlyticsTag(val tag: String) {
    BridgeLinkManager("BridgeLinkManager"),
    MeterSetup("MeterSetup"),
    MonitorSetup("MonitorSetup"),
    FactoryReset("FactoryReset"),
    DataChangeManager("DataChangeManager"),
    WattCheck("WattCheck"),
    DeviceDetail("DeviceDetail"),
    Timeline("Timeline"),
    Dashboard("Dashboard"),
}
