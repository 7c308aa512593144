package com.brasarix.wiser.relay.viewModels

import com.brasarix.bluetooth.model.RelayMetadata
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the metadata whose euid matches the paired relay's address, ignoring case.
internal class RelayAddressFilterCollector<T>(
    private val collector: FlowCollector<T>,
    private val model: RelaySetupViewModel,
): FlowCollector<T>{

    override suspend fun emit(value: T) {
        // The cast assumes every value is RelayMetadata; any other type throws ClassCastException
        // here.
        if((value as RelayMetadata).euid.equals(model.pairingInformation.address, true)){
            collector.emit(value)
        }
    }
}
