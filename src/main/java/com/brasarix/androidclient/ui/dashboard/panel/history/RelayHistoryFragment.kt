/*
 * Shows the relay event timeline for one device, either inside a navigation fragment or as a
 * standalone composable screen. Both entry points build a TimelineViewModel with
 * TimelineType.Relay and the given deviceId, collect its state, and handle its events. On a
 * LoadError event they show a failure snackbar whose retry calls retryLoad. They then pass the
 * state and view-model callbacks into one shared RelayHistoryContent. The two paths differ only in
 * how they get the view model and how back is handled.
 */
package com.brasarix.androidclient.ui.dashboard.panel.history

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.brasarix.androidclient.ui.now.timeline.TimelineViewModel
import com.brasarix.date.DateUtil
import com.brasarix.date.LocalDateUtil
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.timeline.TimelineType

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import android.view.View
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.components.SenseNavBarAction
import com.brasarix.theme.components.SenseNavBarM3
import com.brasarix.theme.components.SenseScaffold
import com.brasarix.timeline.Timeline
import com.brasarix.timeline.TimelineState
import com.brasarix.timeline.model.LazyListKey
import com.brasarix.timeline.model.TimelineItem
import com.brasarix.utils.asActivity
import dagger.hilt.android.EntryPointAccessors

/**
 * Fragment host whose device id and fullscreen flag come from its navigation arguments.
 */
@AndroidEntryPoint
class RelayHistoryFragment : Hilt_RelayHistoryFragment() {

    @Inject
    lateinit var dateUtil: DateUtil

    @Inject
    lateinit var viewModelFactory: TimelineViewModel.Factory

    /**
     * Read lazily, so the arguments are first needed when the view model is created or
     * BuildContent runs.
     */
    private val args: RelayHistoryFragmentArgs by navArgs()
    /**
     * Created lazily on first access and kept in the fragment's ViewModelStore, so the factory
     * runs only once per store. The assisted factory receives the relay timeline type and the
     * device id taken from the nav args.
     */
    private val viewModel: TimelineViewModel by viewModels {
        TimelineViewModel.provideFactory(
            assistedFactory = viewModelFactory,
            timelineType = TimelineType.Relay,
            deviceId = args.deviceId
        )
    }

    /**
     * Makes the injected dateUtil available to composables through LocalDateUtil.
     */
    override val additionalLocals: Array<ProvidedValue<*>>
        get() = arrayOf(
            LocalDateUtil provides dateUtil
        )

    @Composable
    override fun BuildContent() {
        // LoadError shows a failure snackbar anchored to the fragment's view; requireView throws
        // if the fragment has no view at that moment.
        viewModel.events.CollectAndClear {
            when (it) {
                TimelineViewModel.Event.LoadError -> {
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
        // Lifecycle-aware collection, so state updates are only gathered while the lifecycle is at
        // least started.
        val state = viewModel.state.collectAsStateWithLifecycle()
        RelayHistoryContent(
            isFullscreen = args.isFullscreen,
            onBackClicked = { findNavController().popBackStack() },
            state = state.value,
            dismissStickyItem = {},
            itemDisplayed = { viewModel.itemDisplayed(it) },
            itemDidAnimateIn = { viewModel.itemDidAnimateIn(it) },
            onItemClick = { viewModel.onItemClick(it) },
            clearNumRealtimeEventsAdded = { viewModel.clearNumRealtimeEventsAdded() }
        )
    }
}

/**
 * Gets the timeline view model without a fragment, so Compose-only hosts can supply one to
 * RelayHistoryScreen.
 */
@Composable
fun relayTimelineViewModel(deviceId: String? = null): TimelineViewModel {
    val context = LocalContext.current
    // Reaches the assisted factory through a Hilt entry point on the hosting activity, because a
    // composable cannot receive field injection.
    val factory = EntryPointAccessors.fromActivity(
        context.asActivity(),
        TimelineViewModelFactoryProvider::class.java
    ).timelineViewModelFactory()
    // viewModel() reuses any existing instance in the current ViewModelStoreOwner, so the factory,
    // and this deviceId, only take effect the first time.
    return viewModel(factory = TimelineViewModel.provideFactory(factory, TimelineType.Relay, deviceId))
}

/**
 * Compose-only counterpart of the fragment. It takes a ready view model, for example from
 * relayTimelineViewModel.
 */
@Composable
fun RelayHistoryScreen(
    viewModel: TimelineViewModel,
    isFullscreen: Boolean = false,
) {
    // May be null; the back action below then does nothing because of the safe calls.
    val backDispatcherOwner = LocalOnBackPressedDispatcherOwner.current
    val viewState = viewModel.state.collectAsStateWithLifecycle()
    // The snackbar anchors to this view instead of a fragment view.
    val view: View = LocalView.current

    viewModel.events.CollectAndClear { event ->
        if (event == TimelineViewModel.Event.LoadError) {
            SnackbarUtil.Builder(
                view,
                SnackbarUtil.Mode.Failed
            ).onRetryIndefinite {
                viewModel.retryLoad()
            }
                .build()
        } else if (event is TimelineViewModel.Event.NavigateToDeepLink) {
            // Deep links are not handled on this screen
        }
    }

    // Passes method references instead of lambdas. Sticky info items cannot be dismissed here,
    // because dismissStickyItem is a no-op.
    RelayHistoryContent(
        isFullscreen = isFullscreen,
        onBackClicked = { backDispatcherOwner?.onBackPressedDispatcher?.onBackPressed() },
        state = viewState.value,
        dismissStickyItem = { },
        itemDisplayed = viewModel::itemDisplayed,
        itemDidAnimateIn = viewModel::itemDidAnimateIn,
        onItemClick = viewModel::onItemClick,
        clearNumRealtimeEventsAdded = viewModel::clearNumRealtimeEventsAdded
    )
}

/**
 * Pure layout that holds no state: every change goes back through the callbacks.
 */
@Composable
private fun RelayHistoryContent(
    isFullscreen: Boolean = false,
    onBackClicked: () -> Unit,
    state: TimelineState,
    dismissStickyItem: (TimelineItem.Event.Info) -> Unit,
    itemDisplayed: (Int) -> Unit,
    itemDidAnimateIn: (LazyListKey) -> Unit,
    onItemClick: (TimelineItem) -> Unit,
    clearNumRealtimeEventsAdded: () -> Unit,
) {
    SenseScaffold(
        topBar =
        {
            if (isFullscreen) {
                // The back bar appears only when fullscreen. When embedded, the top bar slot is
                // left empty.
                SenseNavBarM3(
                    action = SenseNavBarAction.BACK,
                    onActionClicked = onBackClicked,
                    title = stringResource(R.string.relay_history),
                )
            }
        },
        containerColor = SenseMaterialTheme.semanticColors.background.defaultBackground,
    ) {
        // Rendering, item tracking and realtime-count clearing all happen inside Timeline, which
        // reports back through these callbacks.
        Timeline(
            state = state,
            dismissStickyItem = dismissStickyItem,
            itemDisplayed = itemDisplayed,
            itemDidAnimateIn = itemDidAnimateIn,
            onItemClick = onItemClick,
            clearNumRealtimeEventsAdded = clearNumRealtimeEventsAdded
        )
    }
}
