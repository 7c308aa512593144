package com.brasarix.androidclient.ui.adapter.delegates

import android.content.Context
import com.brasarix.androidclient.R
import com.brasarix.androidclient.model.AlwaysOn
import com.brasarix.androidclient.repositories.DeviceRepository
import java.util.Locale

/**
 * Returns a "total" row first, then known devices sorted by watt descending; the Boolean is true
 * only when maxDevicesDisplayed is set and the device rows exceed it. The list itself is never cut
 * to that limit here.
 */
fun AlwaysOn.getAlwaysOnDeviceList(context : Context, maxDevicesDisplayed: Int? = null) : Pair<List<SenseListItemModel>,Boolean>{
    val result = ArrayList<SenseListItemModel>()

    for (alwaysOnDevice in devices){
        // Ids the repository cannot resolve are skipped, so they count neither as rows nor toward
        // the hidden-device check.
        DeviceRepository.getInstance().getDevice(alwaysOnDevice.id)?.let { device ->
            result.add(
                SenseListItemModel(
                    id = alwaysOnDevice.id,
                    icon = device.icon,
                    name = device.displayName,
                    location = device.location,
                    watt = alwaysOnDevice.watt?.toInt(),
                    subtitle = when {
                        device.isSmartPlug -> context.getString(R.string.smart_plug).lowercase(Locale.ROOT)
                        device.isDedicatedCircuit -> context.getString(R.string.sensor).lowercase(Locale.ROOT)
                        else -> null
                    },
                )
            )
        }
    }

    if (result.size > 1) {
        result.sortByDescending { it.watt }
    }

    val isMoreHiddenDeviceAvailable = maxDevicesDisplayed != null && result.size > maxDevicesDisplayed

    val total = SenseListItemModel(
        name = context.getString(R.string.total),
        watt = totalWatts?.toInt(),
        subtitle = buildUnknownWattageString(context)
    )

    // Inserted after sorting and after the size check so it stays on top and is not counted, e.g.
    // 5 devices with max 4 gives true and 6 rows.
    result.add(0, total)
    return result to isMoreHiddenDeviceAvailable
}

private fun AlwaysOn.buildUnknownWattageString(context: Context): String? =
    unknownWatts?.toInt()?.takeIf { it > 0 }?.let {
        context.getString(R.string.estimated_unknown, it)
    }
