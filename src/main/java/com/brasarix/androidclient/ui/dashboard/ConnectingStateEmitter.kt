/*
 * A suspend function object that emits a single Connecting state to the collector it receives,
 * then returns.
 */
package com.brasarix.androidclient.ui.dashboard

import com.brasarix.models.bridgelink.ConnectionState

import kotlinx.coroutines.flow.FlowCollector

class ConnectingStateEmitter : suspend (FlowCollector<ConnectionState>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ConnectionState>) {
        collector.emit(ConnectionState.Connecting)
    }
}
