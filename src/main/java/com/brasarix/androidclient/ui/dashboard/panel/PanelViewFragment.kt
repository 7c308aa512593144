/*
 * Hosts a two-tab screen, Relays and History, whose selected tab lives in PanelViewViewModel
 * state; tab taps, device taps and the settings action are forwarded to that view model, and the
 * next emitted state decides which body is composed and which analytics event is sent. Navigation
 * requests come back from the view model as events and are carried out with the fragment's
 * NavController once the view exists. Success snackbars confirm relay factory and data resets that
 * child screens report as fragment results. The Relays body resolves a DevicesViewModel through a
 * Hilt activity entry point and keeps its real-time updates running only while that tab is
 * composed.
 */
package com.brasarix.androidclient.ui.dashboard.panel

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.androidclient.util.analytics.LocalSenseAnalytics
import com.brasarix.androidclient.util.analytics.screenAnalytics
import com.brasarix.androidclient.util.ext.observeAsState
import com.brasarix.date.DateUtil
import com.brasarix.date.LocalDateUtil
import com.brasarix.featureflags.usecase.IsRemoteFeatureFlagEnabled
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.m3ColorFromTheme
import dagger.hilt.android.AndroidEntryPoint
import io.uniflow.android.livedata.onEvents
import javax.inject.Inject

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.brasarix.androidclient.ui.dashboard.panel.history.RelayHistoryScreen
import com.brasarix.androidclient.ui.dashboard.panel.history.relayTimelineViewModel
import com.brasarix.androidclient.ui.devices.DevicesViewModel
import com.brasarix.devices.DevicesScreenNoScaffold
import com.brasarix.devices.DevicesState
import com.brasarix.models.DeviceItem
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.wiserDarkColors
import com.brasarix.theme.legacy.compose.wiserLightColors
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarActionIconButton
import com.brasarix.theme.legacy.controls.SenseScaffold
import com.brasarix.theme.legacy.controls.SenseTab
import com.brasarix.theme.legacy.controls.SenseTabRow
import com.brasarix.utils.asActivity
import dagger.hilt.android.EntryPointAccessors
import io.uniflow.android.livedata.states

@AndroidEntryPoint
class PanelViewFragment : Hilt_PanelViewFragment() {

    /**
     * Hilt injects these before onCreate runs; analytics and the date utility reach composables
     * through additionalLocals.
     */
    @Inject
    lateinit var senseAnalytics: SenseAnalytics
    @Inject
    lateinit var dateUtil: DateUtil
    @Inject
    lateinit var isRemoteFeatureFlagEnabled: IsRemoteFeatureFlagEnabled

    /**
     * Scoped to this fragment and created lazily on first access, so the selected tab is kept
     * across view recreation.
     */
    private val viewModel: PanelViewViewModel by viewModels()

    /**
     * The getter builds a new array on each read and reads lateinit fields, so using it before
     * injection throws UninitializedPropertyAccessException.
     */
    override val additionalLocals: Array<ProvidedValue<*>>
        get() = arrayOf(
            LocalSenseAnalytics provides senseAnalytics,
            LocalDateUtil provides dateUtil
        )

    /**
     * Listeners are registered here, not in onViewCreated, so they stay bound to the fragment's
     * own lifecycle; results are delivered only once the fragment is started, when requireView()
     * has a view to anchor the snackbar.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Confirm relay resets reported back by child screens
        setFragmentResultListener("RESULT_RELAY_FACTORY_RESET") { _, _ ->
            SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Success)
                .body(getString(R.string.factory_reset_successful))
                .build()
        }
        // A second key gets its own listener; registering a key again would replace the earlier
        // listener for it.
        setFragmentResultListener("RESULT_RELAY_DATA_RESET") { _, _ ->
            SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Success)
                .body(getString(R.string.reset_data_successful))
                .build()
        }
    }

    @Composable
    override fun BuildContent() {
        // The state is nullable until the view model first emits, and nothing is composed until
        // then.
        val state: PanelViewViewModel.PanelViewState = viewModel.observeAsState() ?: return

        // The current tab is passed as the key, and the lambda picks the event that matches that
        // tab.
        screenAnalytics(state.currentTab) {
            when (state.currentTab) {
                PanelViewViewModel.Relays -> it.smartCircuitsRelaysViewed()
                PanelViewViewModel.History -> it.smartCircuitsHistoryViewed()
            }
        }

        SenseMaterialTheme(m3ColorFromTheme(theme)) {
            PanelViewScreen(
                currentTab = state.currentTab,
                onRelaysSelected = viewModel::relaysSelected,
                onHistorySelected = viewModel::historySelected,
                onDeviceClicked = viewModel::deviceClicked,
                onPanelSettingsClick = viewModel::onPanelSettingsClicked
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only NavigateEvent is handled; any other event type falls through the when without
        // effect.
        onEvents(viewModel) { event ->
            when (event) {
                is PanelViewViewModel.NavigateEvent -> findNavController().navigate(event.destination)
            }
        }
    }
}

/**
 * Holds no state: the caller passes the selected tab and receives every user action back through
 * the callbacks.
 */
@Composable
fun PanelViewScreen(
    currentTab: PanelViewViewModel.Tab,
    onRelaysSelected: () -> Unit,
    onHistorySelected: () -> Unit,
    onDeviceClicked: (DeviceItem) -> Unit,
    onPanelSettingsClick: () -> Unit
) {
    SenseScaffold(
        topBar = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                SenseNavBar(
                    title = stringResource(com.brasarix.strings.R.string.smart_circuits),
                    action = {
                        SenseNavBarActionIconButton(
                            iconRes = com.brasarix.drawables.R.drawable.icons_device_settings,
                            contentDescription = stringResource(com.brasarix.strings.R.string.smart_circuit_settings),
                            onClick = onPanelSettingsClick
                        )
                    }
                )
                // The tab index must match the order of the SenseTab calls below, Relays first and
                // History second, or the indicator marks the wrong tab.
                SenseTabRow(
                    selectedTabIndex = currentTab.index
                ) {
                    val relayTabSelected = currentTab == PanelViewViewModel.Relays
                    // Keyed on the callback, so the wrapper lambda is reused across recompositions
                    // until a different callback instance is passed.
                    val onRelayTabSelect: () -> Unit = remember(onRelaysSelected) { { onRelaysSelected() } }
                    SenseTab(
                        selected = relayTabSelected,
                        onClick = onRelayTabSelect,
                        content = stringResource(com.brasarix.strings.R.string.relays)
                    )
                    val historyTabSelected = currentTab == PanelViewViewModel.History
                    val onTabSelect: () -> Unit = remember(onHistorySelected) { { onHistorySelected() } }
                    SenseTab(
                        selected = historyTabSelected,
                        onClick = onTabSelect,
                        content = stringResource(com.brasarix.strings.R.string.history)
                    )
                }
            }
        }
    ) { padding ->
        if (LocalInspectionMode.current) return@SenseScaffold
        // Inside the Android runtime. Use the DI Graph.
        if (currentTab == PanelViewViewModel.Relays) {
            // Resolved from the current ViewModelStoreOwner, so switching to History and back
            // reuses the same instance rather than building a new one.
            val devicesViewModel = devicesViewModel()
            // Updates start when the Relays body enters composition and stop when it leaves, for
            // example on switching to History, or when a different view model instance replaces
            // the key.
            DisposableEffect(devicesViewModel) {
                devicesViewModel.startRealtimeUpdates()
                onDispose {
                    devicesViewModel.stopRealtimeUpdates()
                }
            }
            val state = devicesViewModel.states.observeAsState()
            // Until a DevicesState is emitted, including while the value is still null, the Relays
            // body stays empty.
            val devicesState = state.value as? DevicesState ?: return@SenseScaffold
            DevicesScreenNoScaffold(
                devicesState = devicesState,
                onDeviceClick = onDeviceClicked,
                onCTAClick = devicesViewModel::onSurveyCTAClick
            )
        } else if (currentTab == PanelViewViewModel.History) {
            // The History tab gets its timeline view model from a separate helper and passes it
            // straight to the history screen.
            val relayTimelineViewModel = relayTimelineViewModel()
            RelayHistoryScreen(viewModel = relayTimelineViewModel)
        }
    }
}

/**
 * Looks up the factory provider through the hosting activity's Hilt entry point, builds a factory
 * for the Relays device type and resolves the view model from the current store owner.
 */
@Composable
fun devicesViewModel(): DevicesViewModel {
    val hiltEntryPoint =
        EntryPointAccessors.fromActivity(
            LocalContext.current.asActivity(),
            DevicesViewModelFactoryProvider::class.java
        )
    val devicesViewModelFactoryProvider = hiltEntryPoint.devicesViewModelFactoryProvider()
    val viewModelFactory =
        DevicesViewModel.provideFactory(
            devicesViewModelFactoryProvider,
            DevicesViewModel.DevicesType.Relays
        )
    // The factory is used only when the store holds no DevicesViewModel yet; because no key is
    // passed, an existing instance is returned whatever device type it was built for.
    return viewModel(
        modelClass = DevicesViewModel::class.java,
        viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        },
        factory = viewModelFactory
    )
}

/**
 * Chooses the legacy light or dark palette from the system dark-mode setting.
 */
@Preview
@Composable
private fun SmartCircuits_Preview() {
    SenseTheme(colors = if (isSystemInDarkTheme()) wiserDarkColors else wiserLightColors) {
    }
}
