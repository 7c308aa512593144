/*
 * Stores the feature set from each monitor-info message in the manager's feature repository, and
 * sends no notification.
 */
package com.brasarix.androidclient.network.ws

import com.brasarix.models.bridgelink.MonitorInfo

import kotlinx.coroutines.flow.FlowCollector

internal class MonitorInfoCollector<T>(private val manager: BridgeLinkManagerImpl) : FlowCollector<MonitorInfo> {
    override suspend fun emit(value: MonitorInfo) {
        manager.monitorFeatureRepo.setFeatures(value.features)
    }
}
