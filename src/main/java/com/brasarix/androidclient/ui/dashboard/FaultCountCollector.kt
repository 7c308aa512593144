/*
 * For each device-state result, forwards how many of its states report faults; three states with
 * one faulty emits 1.
 */
package com.brasarix.androidclient.ui.dashboard

import com.brasarix.models.bridgelink.DeviceStateResult

import kotlinx.coroutines.flow.FlowCollector

class FaultCountCollector(private val collector: FlowCollector<Int>) : FlowCollector<DeviceStateResult> {
    override suspend fun emit(value: DeviceStateResult) {
        val faultCount = value.states.count { it.hasFaults() }
        collector.emit(faultCount)
    }
}
