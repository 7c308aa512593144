/*
 * Hands each recent-history message from the flow to the manager's recent-history notification,
 * with no change or filtering.
 */
package com.brasarix.androidclient.network.ws

import com.brasarix.models.bridgelink.RecentHistory

import kotlinx.coroutines.flow.FlowCollector

internal class RecentHistoryCollector<T>(private val manager: BridgeLinkManagerImpl) : FlowCollector<RecentHistory> {
    override suspend fun emit(value: RecentHistory) {
        manager.notifyOnRecentHistory(value)
    }
}
