package com.brasarix.androidclient.ui.dashboard.wattcheck

import com.brasarix.drawables.viewmodel.DeviceIconRes
import com.brasarix.strings.util.RawStringRes
import com.brasarix.wattcheck.model.WattCheckDeviceType
import com.brasarix.wattcheck.uimodels.WattCheckableDeviceType

/**
 * The icon is marked as a real device for every type except those where isSomethingElse() is true.
 */
fun WattCheckDeviceType.toWattCheckableDeviceType() = WattCheckableDeviceType(
    name = RawStringRes(this.name),
    icon = DeviceIconRes(this.icon, isRealDevice = !isSomethingElse()),
    nameSentenceCase = this.nameSentenceCase,
    type = this.deviceType,
    defaultTimeInterval = this.defaultTimeInterval
)
