/*
 * Passes each device-state result from the flow straight to the manager's device-state
 * notification, with no change or filtering.
 */
package com.brasarix.androidclient.network.ws

import com.brasarix.models.bridgelink.DeviceStateResult

import kotlinx.coroutines.flow.FlowCollector

internal class DeviceStateCollector<T>(private val manager: BridgeLinkManagerImpl) : FlowCollector<DeviceStateResult> {
    override suspend fun emit(value: DeviceStateResult) {
        manager.notifyOnDeviceState(value)
    }
}
