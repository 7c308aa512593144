/*
 * Models each entry of an always-on device list as either one device row or an entry that carries
 * only a count of devices.
 */
package com.brasarix.models.state

import com.brasarix.drawables.viewmodel.DrawableResource
import com.brasarix.strings.util.StringResource

sealed class AlwaysOnDeviceStats {
    data class AlwaysOnDeviceItemState(
        val deviceId: String?,
        val icon: DrawableResource?,
        val name: StringResource,
        val location: String?,
        val watt: Int?,
        val wattageSubtext: StringResource?
    ) : AlwaysOnDeviceStats()

    data class MoreAlwaysOnDevices(
        val count: Int
    ) : AlwaysOnDeviceStats()
}
