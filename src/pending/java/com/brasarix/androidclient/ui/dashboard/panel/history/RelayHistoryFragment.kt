package com.brasarix.androidclient.ui.dashboard.panel.history

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.brasarix.androidclient.ui.now.timeline.TimelineViewModel
import com.brasarix.date.DateUtil
import com.brasarix.date.localDateUtil
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.timeline.TimelineType

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class RelayHistoryFragment : Hilt_RelayHistoryFragment() {

    @Inject
    lateinit var dateUtil: DateUtil

    @Inject
    lateinit var viewModelFactory: TimelineViewModel.Factory

    private val args: RelayHistoryFragmentArgs by navArgs()
    /**
     * This lambda runs only when viewModel is first read, after Hilt has injected viewModelFactory
     * and the nav args are readable. The timeline is always built with the Relay origin for
     * args.deviceId.
     */
    private val viewModel: TimelineViewModel by viewModels {
        TimelineViewModel.provideFactory(
            factory = viewModelFactory,
            origin = TimelineType.Relay,
            deviceIds = args.deviceId
        )
    }

    /**
     * Makes the injected dateUtil available to composables through localDateUtil.
     */
    override fun getAdditionalLocals(): Array<ProvidedValue<*>> = arrayOf(
        localDateUtil provides dateUtil
    )

    @Composable
    override fun BuildContent() {
        viewModel.events.CollectAndClear {
            when (it) {
                TimelineViewModel.Event.LoadError -> {
                    // A load failure shows a snackbar whose retry action calls retryLoad.
                    SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Failed)
                        .onRetryIndefinite {
                            viewModel.retryLoad()
                        }
                        .build()
                }
                is TimelineViewModel.Event.NavigateToDeepLink -> {
                }
            }
        }
        // Collection pauses while the lifecycle is below STARTED, so state stops updating in the
        // background.
        val state = viewModel.state.collectAsStateWithLifecycle()
        RelayHistoryContent(
            isFullViewMode = args.isFullscreen,
            onBackClicked = { findNavController().popBackStack() },
            state = state.value,
            onActiveVisibilityChanged = {},
            onItemDisplayed = { viewModel.itemDisplayed(it) },
            onItemDidAnimateIn = { viewModel.itemDidAnimateIn(it) },
            onItemClick = { viewModel.onItemClick(it) },
            onTimelineConsumed = { viewModel.clearNumRealtimeEventsAdded() }
        )
    }
}
