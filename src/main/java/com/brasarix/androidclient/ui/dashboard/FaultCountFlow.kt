/*
 * Turns a device-state flow into a fault-count flow; nothing runs until collect is called, which
 * collects the source through FaultCountCollector.
 */
package com.brasarix.androidclient.ui.dashboard

import com.brasarix.models.bridgelink.DeviceStateResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FaultCountFlow(private val source: Flow<DeviceStateResult>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) =
        source.collect(FaultCountCollector(collector))
}
