/*
 * Reducer that resets the timeline card to loading with an empty list, dropping earlier items so a
 * reload starts from a blank card.
 */
package com.brasarix.androidclient.ui.devices.detail

import com.brasarix.devices.details.DeviceDetailState
import com.brasarix.devices.details.cards.TimelineCardState

internal object LoadDeviceTimelineClearedState : (DeviceDetailState) -> DeviceDetailState {

    override fun invoke(state: DeviceDetailState): DeviceDetailState {
        return state.copy(
            timelineCardState = TimelineCardState(
                isLoading = true,
                items = listOf()
            )
        )
    }
}
