/*
 * Creates RelaySetupViewModel instances for ViewModelProvider by delegating to the assisted
 * factory, passing the bluetooth monitor provider together with pairing information and a metadata
 * flow obtained from the supplied lambdas.
 */
package com.brasarix.wiser.relay.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brasarix.bluetooth.CurrentBtMonitorProvider
import com.brasarix.bluetooth.model.PairingInformation
import com.brasarix.bluetooth.model.RelayMetadata
import kotlinx.coroutines.flow.Flow

class RelaySetupViewModelProviderFactory(
    private val assistedFactory: RelaySetupViewModelFactory,
    private val currentBtMonitorProvider: CurrentBtMonitorProvider,
    private val pairingInformation: () -> PairingInformation,
    private val relayMetaData: () -> Flow<RelayMetadata>
): ViewModelProvider.Factory{

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The lambdas are invoked on each create call, not when the factory is built, so each new
        // view model receives the values current at that moment.
        return assistedFactory.create(currentBtMonitorProvider, pairingInformation(), relayMetaData()) as T
    }
}
