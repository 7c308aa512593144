/*
 * Tracks which panel tab is showing and turns taps into navigation events through uniflow actions.
 * Choosing a tab replaces the state only when the tab changes, while device and settings taps send
 * one-off NavigateEvent values and leave the state alone.
 */
package com.brasarix.androidclient.ui.dashboard.panel

import androidx.navigation.NavDirections
import com.brasarix.models.DeviceItem
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import javax.inject.Inject

class PanelViewViewModel @Inject constructor() :
    AndroidDataFlow(PanelViewState()) {

    /**
     * Relays has index 0 and History has index 1; new state starts on Relays.
     */
    object Relays : Tab(0)
    object History : Tab(1)

    sealed class Tab(val index: Int)

    fun relaysSelected() = actionOn<PanelViewState> {
        /**
         * Re-selecting the current tab pushes no equal state.
         */
        if (it.currentTab != Relays)
            setState(PanelViewState(Relays))
    }

    fun historySelected() = actionOn<PanelViewState> {
        if (it.currentTab != History)
            setState(
                PanelViewState(History)
            )
    }

    fun deviceClicked(deviceItem: DeviceItem) = action {
        // A device whose deviceId is null sends no event.
        deviceItem.deviceId?.let {
            // The icon transition is turned off for this route.
            val direction = PanelViewFragmentDirections.toDeviceDetail(it)
                .setIsIconTransition(false)
            sendEvent(NavigateEvent(direction))
        }
    }

    fun onPanelSettingsClicked() = action {
        val direction = PanelViewFragmentDirections.toPanelSettings()
        sendEvent(NavigateEvent(direction))
    }

    data class PanelViewState(val currentTab: Tab = Relays) : UIState()

    data class NavigateEvent(val destination: NavDirections) : UIEvent()
}
