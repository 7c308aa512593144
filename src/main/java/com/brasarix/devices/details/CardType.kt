/*
 * Lists the twenty card kinds of the device detail screen; DeviceDetailState keeps them in a Set,
 * so each card appears at most once.
 */
package com.brasarix.devices.details

enum class CardType {
    TopStats,
    SupersedeCard,
    CommunityNames,
    AlwaysOnCompare,
    StatsButton,
    SolarStats,
    AlwaysOnDeviceInfo,
    EnableNDI,
    AlwaysOnDeviceStats,
    AlwaysOnDevices,
    Usage,
    PartnerImage,
    PartnerDetails,
    PowerMeter,
    DeviceTimeline,
    BatteryUsage,
    RelayHistory,
    FirmwareUpdateAvailable,
    Notes,
    About
}
