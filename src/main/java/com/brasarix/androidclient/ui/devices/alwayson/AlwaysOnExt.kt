/*
 * Turns an `AlwaysOn` model into display state for the UI. Each always-on device is looked up in
 * `DeviceRepository`, and devices it does not return are dropped. The rest are sorted by wattage,
 * cut to `maxAmountToShow` with a trailing count of the devices left out, and a total row is
 * placed first. Text is held as `StringResource` values and resolved later against a `Context`.
 */
package com.brasarix.androidclient.ui.devices.alwayson

import android.content.Context

import androidx.fragment.app.Fragment

import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.drawables.viewmodel.DeviceIconRes
import com.brasarix.models.AlwaysOn
import com.brasarix.models.state.AlwaysOnDeviceStats
import com.brasarix.models.state.AlwaysOnState
import com.brasarix.strings.R
import com.brasarix.strings.SenseStrings
import com.brasarix.strings.util.LowercaseStringRes
import com.brasarix.strings.util.RawStringRes
import com.brasarix.strings.util.StringResParams
import com.brasarix.strings.util.StringResource

import kotlin.math.min

/**
 * [AlwaysOn] entity to [AlwaysOnState] conversion
 */
fun AlwaysOn.toAlwaysOnState(
    maxAmountToShow: Int = Int.MAX_VALUE,
    deviceRepository: DeviceRepository,
    senseStrings: SenseStrings
): AlwaysOnState =
    AlwaysOnState(
        description = this.description,
        stats = this.toStatsList(
            maxAmountToShow = maxAmountToShow,
            deviceRepository = deviceRepository,
            senseStrings = senseStrings
        )
    )

/**
 * `maxAmountToShow` must not be negative, because `subList` would throw. With 0, the list holds
 * only the total row and a count of every device.
 */
fun AlwaysOn.toStatsList(
    maxAmountToShow: Int = Int.MAX_VALUE,
    deviceRepository: DeviceRepository,
    senseStrings: SenseStrings
): List<AlwaysOnDeviceStats> {
    // Null wattages sort as smallest, so in descending order devices without a watt value come
    // last.
    val sortedAoDevicesStats = this.devices
        .mapNotNull { alwaysOnDevice ->
            alwaysOnDevice.toAlwaysOnDeviceStats(deviceRepository)
        }
        .sortedByDescending { (it as? AlwaysOnDeviceStats.AlwaysOnDeviceItemState)?.watt }

    // return the stats list (may be trimmed if needed)
    return sortedAoDevicesStats
        .subList(0, min(sortedAoDevicesStats.size, maxAmountToShow))
        .toMutableList() // list to mutable list
        .also { trimmedStats ->
            // check if stats list was trimmed - show the remaining amount of stats
            if (trimmedStats.size < sortedAoDevicesStats.size) {
                // For example, 5 matched devices with a limit of 3 keep the top 3 and add a count
                // of 2, and the total row then makes 5 entries.
                trimmedStats.add(
                    AlwaysOnDeviceStats.MoreAlwaysOnDevices(
                        count = sortedAoDevicesStats.size - trimmedStats.size
                    )
                )
            }
        }
        .apply {
            // Inserted after trimming, so the total row never uses up part of `maxAmountToShow`
            // and is always first, even when no device matched. `toInt()` drops any fraction of
            // `totalWatts`.
            this.add(
                index = 0,
                element = AlwaysOnDeviceStats.AlwaysOnDeviceItemState(
                    deviceId = null,
                    icon = null,
                    name = StringResParams(R.string.total),
                    location = null,
                    watt = this@toStatsList.totalWatts?.toInt(),
                    wattageSubtext = this@toStatsList.unknownWatts?.let { unknownWatts ->
                        object : StringResource {
                            // Resolved only when displayed, and falls back to an empty string when
                            // `unknownWattage` returns null.
                            override fun getString(context: Context): String {
                                return senseStrings.unknownWattage(context, unknownWatts)
                                    ?: ""
                            }

                            // `requireContext()` throws if the fragment is not attached.
                            override fun getString(fragment: Fragment): String =
                                getString(fragment.requireContext())
                        }
                    }
                )
            )
        }
}

/**
 * [AlwaysOn.AlwaysOnDevice] entity to [AlwaysOnDeviceStats] conversion
 */
fun AlwaysOn.AlwaysOnDevice.toAlwaysOnDeviceStats(
    deviceRepository: DeviceRepository
): AlwaysOnDeviceStats? {
    // devices missing from the repository are skipped
    val device = deviceRepository.getDevice(deviceId = this.id) ?: return null
    // Uses the always-on entry's own id and wattage, and takes the icon, name and location from
    // the repository device.
    return AlwaysOnDeviceStats.AlwaysOnDeviceItemState(
        deviceId = this.id,
        icon = device.icon?.let { iconId ->
            DeviceIconRes(iconName = iconId, discovered = true)
        },
        name = RawStringRes(device.name),
        location = device.location,
        watt = this.watt?.toInt(),
        wattageSubtext = when {
            // Checked first, so a device that is both a smart plug and a dedicated circuit is
            // labelled as a smart plug.
            device.isSmartPlug() -> LowercaseStringRes(R.string.smart_plug)
            device.isDedicatedCircuit -> LowercaseStringRes(R.string.sensor)
            else -> null
        }
    )
}
