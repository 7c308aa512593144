/*
 * Reacts to a realtime update by aligning the stored mode with the view model's current mode,
 * sending a bubble or power-flow event, then resetting callbacks.
 */
package com.brasarix.androidclient.ui.now

import com.brasarix.androidclient.ui.now.SenseCoverViewModel.CoverViewEvent
import com.brasarix.androidclient.ui.now.SenseCoverViewModel.CoverViewState
import com.brasarix.models.bridgelink.RealTimeUpdate

internal class RealTimeUpdateHandler(
    private val viewModel: SenseCoverViewModel,
    private val update: RealTimeUpdate,
) {
    suspend operator fun invoke(state: CoverViewState) {
        // Read once, so the comparison and the new state agree.
        val coverMode = viewModel.coverMode
        if (coverMode != state.mode) {
            viewModel.setState(StateWithCoverModeChange(state, coverMode))
        }

        when {
            // Bubbles is tested first; if neither check matches, no event is sent.
            viewModel.isBubbles(coverMode) -> viewModel.sendEvent(
                CoverViewEvent.RealtimeUpdateForBubble
            )

            viewModel.isPowerFlow(coverMode) -> viewModel.sendEvent(
                CoverViewEvent.RealtimeUpdateForPowerFlow(update)
            )
        }

        with(viewModel) {
            resetCallbacks()
        }
    }
}
