/*
 * Wraps a RelayMetadata flow so that each collect call re-collects the upstream through
 * RelayAddressFilterCollector, passing on only items matching the model's pairing address.
 */
package com.brasarix.wiser.relay.viewModels

import com.brasarix.bluetooth.model.RelayMetadata
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RelayAddressFilterFlow(
    private val flow: Flow<RelayMetadata>,
    private val model: RelaySetupViewModel
): Flow<RelayMetadata>{

    override suspend fun collect(collector: FlowCollector<RelayMetadata>) {
        flow.collect(RelayAddressFilterCollector(collector, model))
    }
}
