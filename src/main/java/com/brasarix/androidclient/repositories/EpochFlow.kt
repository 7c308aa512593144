/*
 * Presents a RealTimeUpdate flow as a flow of ZonedDateTime epochs, with no buffering in between.
 */
package com.brasarix.androidclient.repositories

import com.brasarix.models.bridgelink.RealTimeUpdate
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EpochFlow(private val upstream: Flow<RealTimeUpdate>, private val repository: DeviceRepository) : Flow<ZonedDateTime> {
    override suspend fun collect(collector: FlowCollector<ZonedDateTime>) {
        // Nothing runs until collect is called; each collection restarts the upstream and wraps
        // the caller's collector in an EpochCollector.
        upstream.collect(EpochCollector(collector, repository))
    }
}
