package com.brasarix.androidclient.ui.now.peak

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.brasarix.androidclient.ui.powermeter.TimeScale
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.theme.util.LifeCycleEffect
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PeakAlertFragment : Hilt_PeakAlertFragment() {

    @Inject
    lateinit var senseAnalytics: SenseAnalytics

    private val viewModel by viewModels<PeakAlertViewModel>()

    @Composable
    override fun BuildContent() {
        LifeCycleEffect {
            viewModel.loadData()
        }
        viewModel.events.CollectAndClear { event ->
            when (event) {
                is PeakAlertViewModel.PeakAlertEvent.NavigateToPowerMeter -> {
                    val action = PeakAlertFragmentDirections.toPowerMeter().apply {
                        startTime = event.start
                        endTime = event.end
                        // The power meter opens on the hour scale, covering the event's
                        // start-to-end window.
                        timeToDisplay = TimeScale.HOUR
                        isTabBarFragment = false
                    }
                    findNavController().navigate(action)
                }
                PeakAlertViewModel.PeakAlertEvent.NavigateToLearnMore -> {
                    // Fragment.getString needs an attached context and would throw without one, so
                    // the learn-more navigation is skipped while no activity is attached.
                    activity?.let { _ ->
                        val url = getString(com.brasarix.strings.R.string.url_learn_more_new_peak)
                        senseAnalytics.learnPageSelected(url)
                        val directions = PeakAlertFragmentDirections.toLearn(url)
                        findNavController().navigate(directions)
                    }
                }
                PeakAlertViewModel.PeakAlertEvent.ShowSnackbarEvent -> {
                    // requireView throws if the fragment has no view; the retry action reruns the
                    // same loadData that the lifecycle effect calls.
                    SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Failed)
                        .onRetryIndefinite { viewModel.loadData() }
                        .build()
                }
                PeakAlertViewModel.PeakAlertEvent.NavigateBackEvent -> {
                    findNavController().popBackStack()
                }
            }
        }
        // Collection pauses while the lifecycle is below STARTED, so the screen recomposes only
        // from states emitted while visible.
        val state = viewModel.state.collectAsStateWithLifecycle().value
        PeakAlertScreen(
            state = state,
            onBackClicked = viewModel::onCloseClick,
            onPowerCardClicked = viewModel::openPowerMeter,
            onLearnMoreClick = viewModel::openLearnLink
        )
    }
}
