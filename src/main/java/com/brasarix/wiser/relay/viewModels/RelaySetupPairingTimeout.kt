/*
 * Sends a pairing timeout error from the relay setup view model after waiting
 * TIMEOUT_MILLISECONDS, then stores a state with the retry counter raised by one; both steps run
 * inside one action block.
 */
package com.brasarix.wiser.relay.viewModels

import com.brasarix.strings.R
import com.brasarix.wiser.relay.viewModels.RelaySetupViewModel.RelaySetupEvent
import com.brasarix.wiser.relay.viewModels.RelaySetupViewModel.RelaySetupState
import kotlinx.coroutines.delay

// Waits a minute, then reports a connection error and counts the retry.
internal suspend fun RelaySetupViewModel.reportPairingTimeout(state: RelaySetupState) {
    // If the calling coroutine is cancelled during this delay, no event is sent and the counter
    // stays as it was.
    delay(RelaySetupViewModel.TIMEOUT_MILLISECONDS)
    action {
        // The event carries the count before the increment, so with a passed count of 0 the error
        // reports 0 and the stored state holds 1.
        sendEvent(
            RelaySetupEvent.RelaySetupError(
                titleRes = R.string.relay_connect_error_title,
                messageRes = R.string.relay_connect_error_message,
                retryCount = state.initialPairingTryAgainCount
            )
        )
        setState {
            state.copy(
                initialPairingTryAgainCount = state.initialPairingTryAgainCount + 1,
            )
        }
    }
}
