/*
 * Turns each connection flag into a manager callback: true reports a successful connection, and
 * false reports a disconnect.
 */
package com.brasarix.androidclient.network.ws

import kotlinx.coroutines.flow.FlowCollector

internal class ConnectionStateCollector<T>(private val manager: BridgeLinkManagerImpl) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            manager.notifyOnConnectionSuccessful()
        } else {
            manager.notifyOnDisconnect()
        }
    }
}
