/*
 * Builds user-facing strings about devices and batteries from string resources: a unit-count
 * label, a display name that switches between a battery count and a device name, and a
 * connection-lost message that wraps a time formatted by DateUtil.
 */
package com.brasarix.devices.util

import android.content.Context
import com.brasarix.date.DateUtil
import com.brasarix.models.Device
import com.brasarix.models.DeviceItem
import com.brasarix.strings.R
import com.brasarix.strings.SenseStrings
import java.time.ZonedDateTime

/**
 * For string combinations related to devices and batteries
 */
object SenseStringsDevices {

    fun numDevicesLabel(context: Context, count: Int): String? {
        return when {
            // Counts below 2, including zero and negatives, give null; a count of 3 fills x_units
            // with "3".
            count < 2 -> {
                null
            }

            else -> context.getString(R.string.x_units, count.toString())
        }
    }

    fun deviceDisplayName(
        context: Context,
        deviceItem: DeviceItem
    ): String {
        return if (deviceItem.isBattery) {
            // A missing battery count is treated as 1.
            SenseStrings.batteryCount(context, deviceItem.batteryCount ?: 1)
        } else {
            Device.createDisplayName(
                context,
                deviceItem.name,
                deviceItem.guessedName
            )
        }
    }

    fun lastConnectedTime(context: Context, lastUpdatedTime: ZonedDateTime): String =
        context.getString(
            R.string.connection_lost_last_updated_at,
            DateUtil.lastConnectedTime(context, lastUpdatedTime)
        )
}
