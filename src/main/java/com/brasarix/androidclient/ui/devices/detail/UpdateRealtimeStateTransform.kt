/*
 * Reducer that applies one realtime update, replacing the device item, details, battery state and
 * last-updated time with values captured at construction.
 */
package com.brasarix.androidclient.ui.devices.detail

import com.brasarix.devices.details.DeviceDetailBatteryState
import com.brasarix.devices.details.DeviceDetailState
import com.brasarix.models.DeviceItem
import com.brasarix.models.DeviceItemDetails
import com.brasarix.models.DeviceStage

import java.time.ZonedDateTime

import kotlin.jvm.internal.Ref

/**
 * The details come in a Ref whose element is read when invoke runs, not when the reducer is built.
 */
internal class UpdateRealtimeStateTransform(
    private val deviceItemDetails: Ref.ObjectRef<DeviceItemDetails?>,
    private val deviceItem: DeviceItem?,
    private val batteryState: DeviceDetailBatteryState?,
    private val updateTime: ZonedDateTime?
) : (DeviceDetailState) -> DeviceDetailState {
    override fun invoke(currentState: DeviceDetailState): DeviceDetailState {
        // A null deviceItem makes isRealtime and showDetailSubtext false, while isRealtimeActive
        // is set true on every update.
        return currentState.copy(
            deviceItemDetails = deviceItemDetails.element,
            deviceItem = deviceItem,
            lastUpdatedTime = updateTime,
            isRealtime = deviceItem?.stage == DeviceStage.Realtime,
            showDetailSubtext = deviceItem?.stage == DeviceStage.Realtime,
            isRealtimeActive = true,
            batteryState = batteryState
        )
    }
}
