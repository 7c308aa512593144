/*
 * Publishes relay metadata by suspending on the _relayMetadata emit call.
 */
package com.brasarix.setup.montior

import com.brasarix.bluetooth.model.RelayMetadata

internal suspend fun SetupViewModel.emitRelayMetadata(metadata: RelayMetadata) {
    _relayMetadata.emit(metadata)
}
