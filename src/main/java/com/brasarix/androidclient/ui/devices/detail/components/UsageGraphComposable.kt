/*
 * Hosts a view-based usage graph inside Compose, with a stats card below it. The graph view is
 * built once from an XML attribute resource chosen by mode. Its listener callbacks drive the view
 * model, so scale changes and paging trigger data loads. View model states are pushed into the
 * graph through an effect keyed on the state, while one-off events supply the history overview
 * shown by the stats card. The view model is initialised with the device id on first composition,
 * and again whenever the id changes.
 */
package com.brasarix.androidclient.ui.devices.detail.components

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Xml
import androidx.annotation.XmlRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.brasarix.androidclient.R
import com.brasarix.androidclient.ui.dashboard.usage.UsageGraph
import com.brasarix.androidclient.ui.dashboard.usage.UsageViewModel
import com.brasarix.devices.details.cards.usage.UsageCardStats
import com.brasarix.models.GraphScale
import com.brasarix.models.HistoryOverview
import io.uniflow.android.livedata.LiveDataPublisher
import io.uniflow.android.livedata.states
import org.xmlpull.v1.XmlPullParser
import java.time.LocalDate

@SuppressLint("Recycle")
@Composable
fun UsageGraphComposable(
    deviceId: String,
    usageGraphMode: UsageGraph.Mode,
    modifier: Modifier = Modifier,
    graphWidth: Dp = 343.dp,
    viewModel: UsageViewModel = viewModel()
) {
    // Records the device id the view model was last initialised with, so the update block can tell
    // when deviceId has changed.
    val deviceIdModeDeviceLoadedBySenseView = remember { mutableStateOf<String?>(null) }

    // A keyless remember runs its block only on the first composition, so this initial
    // initModeDevice call is not repeated on recomposition.
    remember {
        deviceIdModeDeviceLoadedBySenseView.value = deviceId
        viewModel.initModeDevice(deviceId)
    }

    val uiState = viewModel.states.observeAsState().value
    // Events are read only when the default publisher is a LiveDataPublisher; otherwise uiEvent
    // stays null and neither event branch below matches.
    val uiEvent = (viewModel.defaultDataPublisher as? LiveDataPublisher)?.events?.observeAsState()?.value?.content
    // Filled in by the update block, so the effects and the layout callback that run before it see
    // null and skip their calls.
    val usageGraph = remember { mutableStateOf<UsageGraph?>(null) }
    val usageCardStatsHistoryOverview = remember { mutableStateOf<HistoryOverview?>(null) }
    // Starts at 0, so the first positioning with a nonzero width always counts as a change and
    // sizes the graph.
    val previousWidthPx = remember { mutableStateOf(0) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The factory builds the view once, and update then runs after it and on later
        // recompositions.
        AndroidView(
            factory = { context ->
                val usageGraphAttributeSet = createUsageGraphAttributeSetBasedOnMode(context, usageGraphMode)
                val usageGraph = UsageGraph(context, usageGraphAttributeSet)
                usageGraph.listener = object : UsageGraph.Listener {

                    // Stores the new scale and start date in the view model before calling
                    // loadUsageData without arguments.
                    override fun onGraphUpdated(newScale: GraphScale, newStartDate: LocalDate) {
                        viewModel.updateActiveGraphScale(newScale)
                        viewModel.updateActiveStartDate(newStartDate)
                        viewModel.loadUsageData()
                    }

                    // Paging requests pass the wanted start date straight to the load.
                    override fun requestData(startDate: LocalDate) {
                        viewModel.loadUsageData(date = startDate)
                    }

                    // These members read the view model on each access, so the graph sees current
                    // values rather than ones captured when the view was created.
                    override fun getSelectedDeviceId() = viewModel.deviceIdModeDevice

                    override val currentGraphScale get() = viewModel.activeGraphScale

                    override val activeStartDate get() = viewModel.activeStartDate
                }

                val deviceMode = (viewModel.mode as? UsageViewModel.Mode.Device)

                if(deviceMode != null && !deviceMode.showDayScale)
                    usageGraph.hideGraphScaleOption(GraphScale.DAY)

                usageGraph.setup()
                usageGraph
            },
            modifier = modifier
                .height(275.dp)
                .fillMaxWidth()
                .onGloballyPositioned { coordinates ->
                    if (previousWidthPx.value != coordinates.size.width) {
                        //Add this check to onGloballyPositioned modifier to handle layout changes
                        previousWidthPx.value = coordinates.size.width
                        // Safe call: if the view is not yet stored, the width is still recorded
                        // and no resize is made.
                        usageGraph.value?.updateUsageGraphWidth(previousWidthPx.value, usageGraphMode)
                    }
                },
            update = { view ->
                usageGraph.value = view
                if (deviceIdModeDeviceLoadedBySenseView.value != deviceId) {
                    // For example, if the id switches from "A" to "B", the stored "A" differs, so
                    // "B" is stored and the view model re-initialised. Later recompositions with
                    // "B" do nothing.
                    deviceIdModeDeviceLoadedBySenseView.value = deviceId
                    viewModel.initModeDevice(deviceId)
                }
            }
        )

        // Restarts whenever a new state object arrives. An offline monitor is drawn the same way
        // as loading.
        LaunchedEffect(uiState) {
            when (val state = uiState) {
                is UsageViewModel.State.UsageDataLoading ->
                    usageGraph.value?.handleUsageDataLoading(state.scale, state.startDate)

                is UsageViewModel.State.UsageDataMonitorOffline ->
                    usageGraph.value?.handleUsageDataLoading(state.scale, state.startDate)

                is UsageViewModel.State.UsageDataLoadError ->
                    usageGraph.value?.handleUsageDataLoadError(state.scale, state.startDate)

                is UsageViewModel.State.UsageDataNotAvailable ->
                    usageGraph.value?.handleUsageDataNotAvailable(state.scale, state.startDate, state.historyOverview)

                is UsageViewModel.State.UsageDataAvailable ->
                    usageGraph.value?.handleUsageDataAvailable(state.historyOverview)
            }
        }

        // Keyed on the event content, so an event equal to the previous one does not run the block
        // again.
        LaunchedEffect(uiEvent) {
            when (uiEvent) {
                is UsageViewModel.UsageDataForActiveState ->
                    usageCardStatsHistoryOverview.value = uiEvent.historyOverview

                is UsageViewModel.UsageDataNotAvailableForActiveState ->
                    usageCardStatsHistoryOverview.value = null
            }
        }

        // Gets null when there is no data for the active state, and after a not-available event.
        UsageCardStats(
            deviceId = deviceId,
            historyOverview = usageCardStatsHistoryOverview.value,
            modifier = Modifier
                .padding(top = 28.dp)
                .width(graphWidth)
        )
    }
}

@XmlRes
private fun getUsageGraphAttrsXmlFromMode(mode: UsageGraph.Mode): Int = when (mode) {
    // The when is an expression over the mode, so every mode must map to its own attribute
    // resource.
    UsageGraph.Mode.Usage -> R.xml.usage_graph_attrs_usage
    UsageGraph.Mode.Dashboard -> R.xml.usage_graph_attrs_dashboard
    UsageGraph.Mode.DeviceDetails -> R.xml.usage_graph_attrs_device_details
    UsageGraph.Mode.CarbonIntensity -> R.xml.usage_graph_attrs_carbon_intensity
}

private fun createUsageGraphAttributeSetBasedOnMode(context: Context, mode: UsageGraph.Mode): AttributeSet {
    val usageGraphAttrsXmlFromMode: Int = getUsageGraphAttrsXmlFromMode(mode)
    // The parser starts before the document's root element.
    val xml = context.resources.getXml(usageGraphAttrsXmlFromMode)

    // Advance to the root element so the attribute set exposes its attributes
    var type = 0
    // Type 0 is the start-document event; the loop stops at the first start tag or at the end of
    // the document.
    while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
        type = xml.next()
    }
    return Xml.asAttributeSet(xml)
}
