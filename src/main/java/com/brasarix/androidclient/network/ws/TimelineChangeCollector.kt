/*
 * Forwards each timeline-change event from the flow to the manager's timeline notification, with
 * no filtering or transformation.
 */
package com.brasarix.androidclient.network.ws

import com.brasarix.models.bridgelink.TimelineChangeEvent

import kotlinx.coroutines.flow.FlowCollector

internal class TimelineChangeCollector<T>(private val manager: BridgeLinkManagerImpl) : FlowCollector<TimelineChangeEvent> {
    override suspend fun emit(value: TimelineChangeEvent) {
        manager.notifyOnTimelineChangeEvent(value)
    }
}
