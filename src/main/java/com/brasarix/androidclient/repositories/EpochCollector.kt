/*
 * Adapts a collector of ZonedDateTime values so it can take RealTimeUpdate items, converting each
 * one as it arrives.
 */
package com.brasarix.androidclient.repositories

import com.brasarix.models.bridgelink.RealTimeUpdate
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.FlowCollector

class EpochCollector(private val collector: FlowCollector<ZonedDateTime>, private val repository: DeviceRepository) : FlowCollector<RealTimeUpdate> {
    override suspend fun emit(value: RealTimeUpdate) {
        // Each update becomes its epoch via the repository's dateUtil, one out per one in and in
        // the same order.
        collector.emit(value.getEpoch(repository.dateUtil))
    }
}
