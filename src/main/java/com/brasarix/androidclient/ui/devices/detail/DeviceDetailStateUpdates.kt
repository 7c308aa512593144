/*
 * Entry points through which the device detail view model turns its current DeviceDetailState into
 * the next one. Most updates build a transform object from their inputs and invoke it on the
 * previous state. The clearing updates pass the state to a single call and return its result. The
 * two suspend functions run as long as their coroutine does, feeding the repository's realtime
 * flows into collectors bound to the view model.
 */
package com.brasarix.androidclient.ui.devices.detail

import com.brasarix.devices.details.CardType
import com.brasarix.devices.details.DeviceDetailBatteryState
import com.brasarix.devices.details.DeviceDetailState
import com.brasarix.models.BaseDeviceUsage
import com.brasarix.models.Device
import com.brasarix.models.DeviceDetails
import com.brasarix.models.DeviceItem
import com.brasarix.models.DeviceItemDetails
import com.brasarix.models.MonitorAttributes
import com.brasarix.models.bridgelink.TimelineItemDTO
import com.brasarix.models.state.AlwaysOnState
import com.brasarix.models.bridgelink.RelayEventDTO
import java.time.ZonedDateTime
import kotlin.jvm.internal.Ref

/**
 * The state updates DeviceDetailViewModel applies, each handing over to its transform class.
 */
internal fun loadDataStateUpdate(
    device: Device,
    state: DeviceDetailState,
    viewModel: DeviceDetailViewModel,
): DeviceDetailState = LoadDataLoadingState(device, viewModel)(state)

/**
 * The argument order differs from the transform's constructor: viewModel comes last there, after
 * alwaysOnState.
 */
internal fun loadDetailsStateUpdate(
    prevState: DeviceDetailState,
    viewModel: DeviceDetailViewModel,
    deviceDetails: DeviceDetails,
    device: Device,
    monitorAttributes: MonitorAttributes?,
    baseDeviceUsage: BaseDeviceUsage?,
    cardsToShow: Set<CardType>,
    alwaysOnState: AlwaysOnState?,
): DeviceDetailState = LoadDataLoadedState(
    deviceDetails, device, monitorAttributes, baseDeviceUsage, cardsToShow, alwaysOnState, viewModel
)(prevState)

/**
 * Needs only the previous state; no data or view model is involved in clearing.
 */
internal fun loadFailedStateUpdate(state: DeviceDetailState): DeviceDetailState =
    LoadDataClearedState(state)

internal fun clearTimelineStateUpdate(state: DeviceDetailState): DeviceDetailState =
    LoadDeviceTimelineClearedState(state)

/**
 * The list is passed whole; no filtering or sorting happens here.
 */
internal fun timelineStateUpdate(
    state: DeviceDetailState,
    timelineItems: List<TimelineItemDTO>,
    viewModel: DeviceDetailViewModel,
): DeviceDetailState = LoadDeviceTimelineLoadedState(timelineItems, viewModel)(state)

internal fun clearRelayStateUpdate(state: DeviceDetailState): DeviceDetailState =
    LoadRelayHistoryClearedState(state)

/**
 * Despite the parameter name, the list holds relay events and goes to the relay-history transform.
 */
internal fun relayStateUpdate(
    state: DeviceDetailState,
    timelineItems: List<RelayEventDTO>,
    viewModel: DeviceDetailViewModel,
): DeviceDetailState = LoadRelayHistoryLoadedState(timelineItems, viewModel)(state)

/**
 * Collects the realtime update times until cancelled; each one refreshes the device's state.
 */
internal suspend fun realtimeDeviceUpdates(viewModel: DeviceDetailViewModel) {
    // collect suspends until the flow ends or the coroutine is cancelled, so the caller must run
    // this in its own coroutine or anything after it waits.
    viewModel.deviceRepository.realtimeUpdates.collect(RealtimeTimeCollector(viewModel))
}

/**
 * Collects whether realtime updates are active until cancelled.
 */
internal suspend fun realtimeAlertUpdates(viewModel: DeviceDetailViewModel) {
    // Suspends the same way as realtimeDeviceUpdates and needs a coroutine of its own.
    viewModel.deviceRepository.realtimeUpdatesActive.collect(RealtimeActiveCollector(viewModel))
}

/**
 * The details are wrapped in a Ref.ObjectRef holder, so the transform receives a mutable box
 * instead of the value; the other three inputs are passed as they are.
 */
internal fun updateRealtimeStateUpdate(
    prevState: DeviceDetailState,
    deviceItemDetails: DeviceItemDetails?,
    deviceDetailHeroState: DeviceItem?,
    batteryDetailState: DeviceDetailBatteryState?,
    updateTime: ZonedDateTime?,
): DeviceDetailState = UpdateRealtimeStateTransform(
    Ref.ObjectRef<DeviceItemDetails?>().apply { element = deviceItemDetails },
    deviceDetailHeroState,
    batteryDetailState,
    updateTime,
)(prevState)
