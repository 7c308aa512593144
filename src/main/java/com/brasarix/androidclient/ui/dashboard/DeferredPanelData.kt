/*
 * Counts relay devices that the device repository reports as having an alert.
 */
package com.brasarix.androidclient.ui.dashboard

internal fun DashboardViewModel.countPanelAlerts(): Int = deviceRepository
    .allDevices
    .count { device -> device.isRelay() && deviceRepository.deviceHasAlert(device) }
