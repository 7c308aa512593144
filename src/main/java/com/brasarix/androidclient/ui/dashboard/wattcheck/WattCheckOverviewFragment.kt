/*
 * Shows the WattCheck overview screen and turns the view model's events into navigation. Clicks on
 * the screen go to the view model, which queues an event; this fragment collects each event back
 * and either opens the first check step or finishes the host activity.
 */
package com.brasarix.androidclient.ui.dashboard.wattcheck

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brasarix.wattcheck.WattCheckOverviewScreen
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment for the WattCheck Overview.
 */
@AndroidEntryPoint
class WattCheckOverviewFragment : Hilt_WattCheckOverviewFragment() {

    private val viewModel: WattCheckOverviewViewModel by viewModels()

    /**
     * Builds our composable content.
     */
    @Composable
    override fun BuildContent() {
        viewModel.events.CollectAndClear { event ->
            when (event) {
                WattCheckOverviewViewModel.NavigateToStart -> {
                    findNavController()
                        .navigate(
                            directions = WattCheckOverviewFragmentDirections
                                .toWattCheckWhatAreYouChecking(),
                        )
                }

                // If the fragment has no host activity at that moment, nothing is finished.
                WattCheckOverviewViewModel.FinishActivity -> activity?.finish()
            }
        }

        WattCheckOverviewScreen(
            onBackClick = viewModel::backClick,
            onGetStartedClick = viewModel::getStartedClick,
        )
    }
}
