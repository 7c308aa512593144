/*
 * Hosts the view-based CarbonIntensityCard inside Compose through AndroidView and feeds it the
 * UsageViewModel's state and event streams. The factory builds the card and wires its listener
 * back to the view model, so graph changes update the view model's scale and start date and start
 * a carbon load. The update lambda stores the card in cardHolder. Two LaunchedEffects, one keyed
 * on state and one on the latest event, read cardHolder and relay to the card. An effect that runs
 * before the card exists is skipped and not retried until its key changes.
 */
package com.brasarix.androidclient.ui.dashboard.carbon

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.brasarix.androidclient.ui.dashboard.usage.UsageViewModel
import com.brasarix.models.GraphScale
import io.uniflow.android.livedata.LiveDataPublisher
import io.uniflow.android.livedata.getStates
import java.time.LocalDate

/**
 * Wrapper composable around the legacy [CarbonIntensityCard] view.
 * Forwards the [UsageViewModel] states and events to the card once it has been created.
 */
@Composable
fun CarbonIntensityCardCompose(
    usageViewModel: UsageViewModel,
    showErrorSnackbar: () -> Unit,
    modifier: Modifier = Modifier
) {
    val state by usageViewModel.getStates().observeAsState()
    // If the publisher is not a LiveDataPublisher, events and liveEvent stay null and the event
    // effect does nothing.
    val events = (usageViewModel.defaultDataPublisher as? LiveDataPublisher)?.events?.observeAsState()
    val liveEvent = events?.value?.content
    // Keeping the holder in remember lets the card reference survive recomposition, so both
    // effects can find it.
    val cardHolder = remember { mutableStateOf<CarbonIntensityCard?>(null) }
    // The carbon-intensity mode is initialised with the DAY scale only on first composition. The
    // block returns null because its result is unused.
    remember {
        usageViewModel.initModeCarbonIntensity(GraphScale.DAY)
        null
    }
    AndroidView(
        factory = { context ->
            CarbonIntensityCard(context).apply {
                setup(object : CarbonIntensityCard.Listener {
                    override val currentGraphScale: GraphScale
                        get() = usageViewModel.activeGraphScale

                    override val activeStartDate: LocalDate
                        get() = usageViewModel.activeStartDate

                    // The graph's new scale and start date are written to the view model before a
                    // load is requested with no date. requestData instead passes its date to the
                    // load explicitly.
                    override fun onGraphUpdated(scale: GraphScale, startDate: LocalDate) {
                        usageViewModel.updateActiveGraphScale(scale)
                        usageViewModel.updateActiveStartDate(startDate)
                        usageViewModel.loadCarbonData()
                    }

                    override fun requestData(startDate: LocalDate) {
                        usageViewModel.loadCarbonData(date = startDate)
                    }
                })
            }
        },
        modifier = modifier,
        update = { view -> cardHolder.value = view }
    )

    // This effect restarts on each new state. A state that arrives while cardHolder is still null
    // is dropped.
    LaunchedEffect(key1 = state) {
        val card = cardHolder.value ?: return@LaunchedEffect
        when (val localState = state) {
            is UsageViewModel.State.UsageDataLoading -> {
                card.handleUsageDataLoading(localState.scale, localState.startDate)
            }

            is UsageViewModel.State.UsageDataMonitorOffline -> {
                // A monitor-offline state is shown to the graph the same way as loading.
                card.handleUsageDataLoading(localState.scale, localState.startDate)
            }

            is UsageViewModel.State.UsageDataLoadError -> {
                card.handleUsageDataLoadError(localState.scale, localState.startDate)
                // Besides updating the graph, a load error also triggers the caller's snackbar
                // callback.
                showErrorSnackbar()
            }

            is UsageViewModel.State.UsageDataNotAvailable -> {
                card.handleUsageDataNotAvailable(
                    localState.scale,
                    localState.startDate,
                    localState.historyOverview
                )
            }

            is UsageViewModel.State.UsageDataAvailable -> {
                card.handleUsageDataAvailable(localState.historyOverview)
            }
        }
    }

    // This effect is keyed on the event content. A null event and any event type other than the
    // two below fall through to the empty else branch.
    LaunchedEffect(key1 = liveEvent) {
        val card = cardHolder.value ?: return@LaunchedEffect
        when (val event = liveEvent) {
            is UsageViewModel.UsageDataForActiveState -> {
                card.handleUsageDataForActiveState(event.historyOverview)
            }
            is UsageViewModel.UsageDataNotAvailableForActiveState -> {
                card.handleUsageDataNotAvailableForActiveState()
            } else -> {}
        }
    }
}
