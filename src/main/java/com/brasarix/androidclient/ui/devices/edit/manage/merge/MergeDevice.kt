/*
 * Pairs a device with the role it plays in a merge.
 */
package com.brasarix.androidclient.ui.devices.edit.manage.merge

import com.brasarix.models.Device

class MergeDevice(
    val device: Device,
    val type: MergeDeviceType
)
