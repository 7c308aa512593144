/*
 * Relays each solar-status message from the flow directly to the manager's solar-update
 * notification, unchanged.
 */
package com.brasarix.androidclient.network.ws

import com.brasarix.models.bridgelink.SolarStatus

import kotlinx.coroutines.flow.FlowCollector

internal class SolarStatusCollector<T>(private val manager: BridgeLinkManagerImpl) : FlowCollector<SolarStatus> {
    override suspend fun emit(value: SolarStatus) {
        manager.notifyOnSolarUpdate(value)
    }
}
