package com.brasarix.androidclient.network.ws

import com.brasarix.models.bridgelink.Hello

import kotlinx.coroutines.flow.FlowCollector

internal class HelloCollector<T>(private val manager: BridgeLinkManagerImpl) : FlowCollector<Hello> {
    override suspend fun emit(value: Hello) {
        // The flag and connection state are set before notifying, so the hello handler sees both.
        manager.helloReceived = true
        manager._connectionStates.value = value.connectionState
        // we've received hello - restart the watchdog timeout
        manager.restartInactivityWatchDog()
        // the bridge is ready - ask it to start sending realtime updates
        manager.startRealtimeUpdates()
        manager.notifyOnHelloReceived(value)
    }
}
