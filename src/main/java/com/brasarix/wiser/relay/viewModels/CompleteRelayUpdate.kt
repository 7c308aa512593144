/*
 * Waits up to sixty seconds for relay metadata that matches the expected values, then sends either
 * a success event or an error event. The wait runs as an async job in the caller's scope and races
 * a timeout inside select. The error's retry count comes from the state captured when the call
 * began.
 */
package com.brasarix.wiser.relay.viewModels

import com.brasarix.bluetooth.model.RelayMetadata
import com.brasarix.strings.R
import com.brasarix.wiser.relay.viewModels.RelaySetupViewModel.RelaySetupEvent
import com.brasarix.wiser.relay.viewModels.RelaySetupViewModel.RelaySetupState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

import kotlin.time.Duration.Companion.seconds

internal suspend fun RelaySetupViewModel.completeRelayUpdate(
    scope: CoroutineScope,
    stateAtCall: RelaySetupState,
    expectedMetadata: RelayMetadata
) {
    // Running the wait as a Deferred lets select race its result against the timeout.
    val relayMetadata = scope.async {
        relayMetaData.awaitExpectedMetadata(expectedMetadata)
    }

    // Succeeds once matching metadata arrives, fails after 60 seconds.
    val success = select {
        relayMetadata.onAwait { it.relayMetadataArrived() }
        // onTimeout takes milliseconds here, so sixty seconds becomes 60000.
        onTimeout(60.seconds.inWholeMilliseconds) { awaitTimeoutResult() }
    }
    // Cancels the wait if the timeout won, so flow collection does not outlive the update; after a
    // match the job has already finished.
    relayMetadata.cancel()

    if (success) {
        sendEvent(RelaySetupEvent.RelayUpdateSuccess)
    } else {
        sendEvent(
            RelaySetupEvent.RelaySetupError(
                titleRes = R.string.details_not_saved,
                messageRes = R.string.relay_update_error_message,
                retryCount = stateAtCall.initialPairingTryAgainCount
            )
        )
    }
}
