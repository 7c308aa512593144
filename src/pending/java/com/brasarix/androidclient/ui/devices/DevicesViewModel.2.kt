package com.brasarix.androidclient.ui.devices

import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.models.DeviceItem

fun DeviceRepository.getDisplayedDevices(devicesType: DevicesViewModel.DevicesType): List<DeviceItem> {
    val filteredDevices = allDeviceItems.filter(devicesType.deviceItemFilter)
    // Alerted devices come first, then those switched on, then higher wattage, with lowercase name
    // as the final tie-break.
    return filteredDevices.sortedWith(
        compareByDescending<DeviceItem> { it.hasAlert }
            .thenByDescending { it.isOn }
            .thenByDescending { deviceItem ->
                getDeviceWatts(deviceItem.deviceId)
            }
            .thenBy {
                it.name.lowercase()
            }
    )
}
