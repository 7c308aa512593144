/*
 * Reducer that resets the relay history card to loading with no items, replacing whatever events
 * it showed before.
 */
package com.brasarix.androidclient.ui.devices.detail

import com.brasarix.devices.details.DeviceDetailState
import com.brasarix.devices.details.cards.TimelineCardState

internal object LoadRelayHistoryClearedState : (DeviceDetailState) -> DeviceDetailState {

    override fun invoke(state: DeviceDetailState): DeviceDetailState {
        return state.copy(
            relayHistoryState = TimelineCardState(
                isLoading = true,
                items = listOf()
            )
        )
    }
}
