/*
 * Maps each realtime-update state flag to a manager callback: true means realtime updates started,
 * and false means they stopped.
 */
package com.brasarix.androidclient.network.ws

import kotlinx.coroutines.flow.FlowCollector

internal class RealTimeUpdateStateCollector<T>(private val manager: BridgeLinkManagerImpl) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            manager.notifyOnRealTimeUpdateStarted()
        } else {
            manager.notifyOnRealTimeUpdateStopped()
        }
    }
}
