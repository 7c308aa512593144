/*
 * Shows the event timeline for one device, building a TimelineViewModel for the Device timeline
 * type from the device id in the navigation arguments. BuildContent handles the view model's
 * one-off events, turning a load error into a snackbar with a retry action. It then passes the
 * view model's state and callbacks into a private composable that wraps the shared Timeline in a
 * scaffold with a back bar. Back navigation pops the fragment's back stack.
 */
package com.brasarix.androidclient.ui.devices.detail.timeline

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.brasarix.androidclient.ui.now.timeline.TimelineViewModel
import com.brasarix.date.DateUtil
import com.brasarix.date.LocalDateUtil
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.components.SenseNavBarAction
import com.brasarix.theme.components.SenseNavBarM3
import com.brasarix.theme.components.SenseScaffold
import com.brasarix.timeline.Timeline
import com.brasarix.timeline.TimelineState
import com.brasarix.timeline.TimelineType
import com.brasarix.timeline.cards.TimelinePadding
import com.brasarix.timeline.model.LazyListKey
import com.brasarix.timeline.model.TimelineItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DeviceTimelineFragment : Hilt_DeviceTimelineFragment() {
    @Inject
    lateinit var dateUtil: DateUtil

    @Inject
    lateinit var viewModelFactory: TimelineViewModel.Factory

    private val args: DeviceTimelineFragmentArgs by navArgs()

    val viewModel: TimelineViewModel by viewModels {
        // The factory takes the timeline type and device id together, so args must be readable
        // when viewModel is first accessed.
        TimelineViewModel.provideFactory(viewModelFactory, TimelineType.Device, args.deviceId)
    }

    /**
     * Provides dateUtil to the composition through LocalDateUtil, so the timeline content can read
     * it without a parameter.
     */
    override val additionalLocals: Array<ProvidedValue<*>>
        get() = arrayOf(LocalDateUtil provides dateUtil)

    @Composable
    override fun BuildContent() {
        // A load error shows a failure snackbar whose retry calls retryLoad, and deep-link events
        // are ignored on this screen.
        viewModel.events.CollectAndClear { event ->
            when (event) {
                TimelineViewModel.Event.LoadError -> {
                    // requireView anchors the snackbar to the fragment's root view and throws if
                    // no view exists yet.
                    SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Failed)
                        .onRetryIndefinite { viewModel.retryLoad() }
                        .build()
                }
                is TimelineViewModel.Event.NavigateToDeepLink -> Unit // Do nothing
            }
        }
        // Collects state only while the lifecycle is at least STARTED, and each new value
        // recomposes the screen.
        DeviceTimelineScreen(
            state = viewModel.state.collectAsStateWithLifecycle().value,
            itemDisplayed = viewModel::itemDisplayed,
            itemDidAnimateIn = viewModel::itemDidAnimateIn,
            onItemClick = viewModel::onItemClick,
            clearNumRealtimeEventsAdded = viewModel::clearNumRealtimeEventsAdded,
            onBackClicked = { findNavController().popBackStack() },
        )
    }

    /**
     * Takes plain state and lambdas rather than the view model itself.
     */
    @Composable
    private fun DeviceTimelineScreen(
        state: TimelineState,
        itemDisplayed: (Int) -> Unit,
        itemDidAnimateIn: (LazyListKey) -> Unit,
        onItemClick: (TimelineItem) -> Unit,
        clearNumRealtimeEventsAdded: () -> Unit,
        onBackClicked: () -> Unit,
    ) {
        // The sticky-item dismissal is a no-op lambda, so info items on this timeline stay in
        // place.
        SenseScaffold(
            containerColor = SenseMaterialTheme.semanticColors.background.defaultBackground,
            topBar = {
                SenseNavBarM3(
                    SenseNavBarAction.BACK,
                    onBackClicked,
                    title = stringResource(R.string.device_timeline),
                )
            },
            content = {
                Timeline(
                    state = state,
                    dismissStickyItem = { _: TimelineItem.Event.Info -> },
                    itemDisplayed = itemDisplayed,
                    itemDidAnimateIn = itemDidAnimateIn,
                    onItemClick = onItemClick,
                    clearNumRealtimeEventsAdded = clearNumRealtimeEventsAdded,
                    extraTopPadding = TimelinePadding.aboveDaySectionHeader,
                )
            },
        )
    }
}
