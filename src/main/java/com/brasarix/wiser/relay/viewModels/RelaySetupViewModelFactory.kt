/*
 * Dagger assisted factory that builds a RelaySetupViewModel from a Bluetooth monitor provider,
 * pairing information and a relay metadata flow, all passed in at runtime.
 */
package com.brasarix.wiser.relay.viewModels

import com.brasarix.bluetooth.CurrentBtMonitorProvider
import com.brasarix.bluetooth.model.PairingInformation
import com.brasarix.bluetooth.model.RelayMetadata

import dagger.assisted.AssistedFactory

import kotlinx.coroutines.flow.Flow

@AssistedFactory
interface RelaySetupViewModelFactory {
    fun create(
        currentBtMonitorProvider: CurrentBtMonitorProvider,
        pairingInformation: PairingInformation,
        relayMetadata: Flow<RelayMetadata>
    ): RelaySetupViewModel
}
