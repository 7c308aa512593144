/*
 * Reports each data-change message to the manager and, when the message carries a checksum,
 * reports that checksum too.
 */
package com.brasarix.androidclient.network.ws

import com.brasarix.models.bridgelink.DataChange

import kotlinx.coroutines.flow.FlowCollector

internal class DataChangeCollector<T>(private val manager: BridgeLinkManagerImpl) : FlowCollector<DataChange> {
    override suspend fun emit(value: DataChange) {
        val (_, _, checksum) = value
        manager.notifyDataChangeMessageReceived()
        // A null checksum skips only this callback, since the data-change notice above has already
        // fired.
        checksum?.let { manager.notifyOnDeviceChecksumReceived(it) }
    }
}
