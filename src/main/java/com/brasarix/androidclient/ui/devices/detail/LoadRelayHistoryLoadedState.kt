/*
 * Reducer that fills the relay history card with fetched relay events and turns its loading flag
 * off.
 */
package com.brasarix.androidclient.ui.devices.detail

import com.brasarix.devices.details.DeviceDetailState
import com.brasarix.devices.details.cards.TimelineCardState
import com.brasarix.models.bridgelink.RelayEventDTO
import com.brasarix.timeline.model.toTimelineItemDevice

internal class LoadRelayHistoryLoadedState(
    private val events: List<RelayEventDTO>,
    private val viewModel: DeviceDetailViewModel
) : (DeviceDetailState) -> DeviceDetailState {

    override fun invoke(state: DeviceDetailState): DeviceDetailState {
        // Events keep their order and are converted with the view model's date utility; no events
        // gives an empty, finished card.
        val timelineItems = events.map { it.toTimelineItemDevice(viewModel.dateUtil) }
        return state.copy(
            relayHistoryState = TimelineCardState(
                isLoading = false,
                items = timelineItems
            )
        )
    }
}
