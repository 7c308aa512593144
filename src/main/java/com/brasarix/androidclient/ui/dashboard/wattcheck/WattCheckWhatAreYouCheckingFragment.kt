/*
 * Shows the device-type picker for a watt check and turns view-model state and events into UI and
 * navigation. Lifecycle callbacks drive loading and locale-update registration. The state flow
 * selects loading, error or picker content, and user actions go back to the view model as method
 * references. Navigation and finishing the activity happen only in response to queued events,
 * except the system back gesture.
 */
package com.brasarix.androidclient.ui.dashboard.wattcheck

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckWhatAreYouCheckingViewModel.Event.FinishActivity
import com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckWhatAreYouCheckingViewModel.Event.NavigateBack
import com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckWhatAreYouCheckingViewModel.Event.NavigateEvent
import com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckWhatAreYouCheckingViewModel.State.DevicesLoadedState
import com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckWhatAreYouCheckingViewModel.State.ErrorState
import com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckWhatAreYouCheckingViewModel.State.LoadingState
import com.brasarix.theme.screens.ShortLoadingContent
import com.brasarix.theme.util.LifeCycleEffect
import com.brasarix.wattcheck.WattCheckNetworkErrorScreen
import com.brasarix.wattcheck.WattCheckWhatAreYouCheckingScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WattCheckWhatAreYouCheckingFragment : Hilt_WattCheckWhatAreYouCheckingFragment() {

    private val viewModel: WattCheckWhatAreYouCheckingViewModel by viewModels()

    @Composable
    override fun BuildContent() {
        // The system back gesture pops the navigation stack directly, without going through the
        // NavigateBack event that the on-screen back button uses.
        BackHandler {
            findNavController().popBackStack()
        }

        // Locale registration is paired with onStart and onStop, so the reload-on-locale-change
        // collector is cancelled whenever the screen stops; onCreate triggers the first load.
        LifeCycleEffect(
            onCreate = { viewModel.load() },
            onStart = { viewModel.registerForLocaleUpdates() },
            onStop = { viewModel.unregisterFromLocaleUpdates() },
        )

        viewModel.events.CollectAndClear { event ->
            when (event) {
                NavigateBack -> {
                    findNavController().popBackStack()
                }
                FinishActivity -> {
                    // activity is null when the fragment is detached, in which case the event is
                    // consumed without finishing anything.
                    activity?.finish()
                }
                is NavigateEvent -> {
                    findNavController().navigate(event.directions)
                }
            }
        }

        val state = viewModel.state.collectAsStateWithLifecycle()

        when (val currentState = state.value) {
            LoadingState -> ShortLoadingContent(
                isLoading = true
            ) {}

            ErrorState -> WattCheckNetworkErrorScreen(
                onDoneClick = viewModel::finishActivity
            )

            is DevicesLoadedState -> {
                WattCheckWhatAreYouCheckingScreen(
                    deviceTypes = currentState.deviceTypes,
                    selectedDeviceType = currentState.selectedDeviceType,
                    onWattCheckDeviceTypeSelected = viewModel::onDeviceTypeSelected,
                    onBackClick = viewModel::onBackClick,
                    onContinueClick = viewModel::onContinueClick
                )
            }
        }

    }
}
