/*
 * Stores the connection state from each monitor-connection message in the manager's
 * connection-state holder, then notifies the manager with the full message.
 */
package com.brasarix.androidclient.network.ws

import com.brasarix.models.bridgelink.MonitorConnection

import kotlinx.coroutines.flow.FlowCollector

internal class MonitorConnectionCollector<T>(private val manager: BridgeLinkManagerImpl) : FlowCollector<MonitorConnection> {
    override suspend fun emit(value: MonitorConnection) {
        manager._connectionStates.value = value.connectionState
        manager.notifyOnMonitorConnection(value)
    }
}
