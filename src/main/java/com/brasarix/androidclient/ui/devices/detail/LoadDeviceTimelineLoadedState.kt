/*
 * Reducer that fills the timeline card with fetched items and turns its loading flag off,
 * replacing the loading card set earlier.
 */
package com.brasarix.androidclient.ui.devices.detail

import com.brasarix.devices.details.DeviceDetailState
import com.brasarix.devices.details.cards.TimelineCardState
import com.brasarix.models.bridgelink.TimelineItemDTO
import com.brasarix.timeline.model.toTimelineItemDevice

internal class LoadDeviceTimelineLoadedState(
    private val timelineItemsDTO: List<TimelineItemDTO>,
    private val viewModel: DeviceDetailViewModel
) : (DeviceDetailState) -> DeviceDetailState {

    override fun invoke(state: DeviceDetailState): DeviceDetailState {
        // Each DTO is mapped in order with the view model's date utility; an empty input gives an
        // empty, non-loading card.
        val timelineItems = timelineItemsDTO.map {
            it.toTimelineItemDevice(viewModel.dateUtil)
        }
        return state.copy(
            timelineCardState = TimelineCardState(
                isLoading = false,
                items = timelineItems
            )
        )
    }
}
