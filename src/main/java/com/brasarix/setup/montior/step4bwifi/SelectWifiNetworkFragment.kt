/*
 * Shows the Wi-Fi networks the setup view model reports and sends user actions back into the setup
 * flow. The fragment observes view model states and renders SelectWifiNetworkScreen from the
 * current SetupState. It maps taps to analytics events, an ethernet switch through SetupFlow, or a
 * help page. When the view is created, it subscribes to navigation events, starts a network scan
 * and arms a step timer; onDestroyView cancels that timer. WifiListItem draws one row, choosing a
 * signal icon from signal strength and a lock icon from encryption.
 */
package com.brasarix.setup.montior.step4bwifi

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import com.brasarix.analytics.SetupSelectWiFi
import com.brasarix.setup.montior.SetupFlow
import com.brasarix.setup.montior.SetupViewModel
import com.brasarix.setup.montior.analytics.EthernetSelected
import com.brasarix.setup.montior.analytics.HelpSelected
import com.brasarix.strings.R
import com.brasarix.utils.URLUtil
import dagger.hilt.android.AndroidEntryPoint
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.states
import javax.inject.Inject
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.bluetooth.model.WifiItem
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseDivider
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarActionButton
import com.brasarix.theme.legacy.controls.SenseNavBarNavButton
import com.brasarix.theme.legacy.controls.SenseScaffold

/**
 * Fragment that shows a list of wifi networks received by the Sense device and allows the user to select one
 */
@AndroidEntryPoint
class SelectWifiNetworkFragment : Hilt_SelectWifiNetworkFragment() {

    /**
     * Opens the network help URL in the host activity.
     */
    @Inject
    lateinit var urlUtil: URLUtil

    @Composable
    override fun BuildContent() {
        // Resolved during composition because stringResource can only be called there, not inside
        // the click lambda that uses it.
        val networkHelpUrl = stringResource(R.string.url_setup_network_help)
        // Starts as null and recomposes whenever the view model emits a new state.
        val state by viewModel.states.observeAsState()

        // A null state or any state other than SetupState returns early, so nothing is drawn until
        // a SetupState arrives.
        val wifiSetupState = (state as? SetupViewModel.SetupState)?.wifiSetupState ?: return

        // Back cancels setup, and help opens the URL only while an activity is attached. A null
        // wifiItems list is drawn as an empty list.
        SelectWifiNetworkScreen(
            onBackClicked = ::cancelSetup,
            onUseEthernetClicked = {
                senseAnalytics.triggerEvent(EthernetSelected)
                SetupFlow.startConnectionSetup(SetupFlow.ConnectionMode.Ethernet, viewModel, fragmentTransition)
            },
            onGetHelpClicked = {
                senseAnalytics.triggerEvent(HelpSelected(SetupSelectWiFi))
                activity?.let { urlUtil.openURL(it, networkHelpUrl) }
            },
            wifiItems = wifiSetupState.wifiItems.orEmpty(),
            onWifiItemSelected = viewModel::onWifiItemSelected,
            isLoading = wifiSetupState.isLoading,
            hasEthernet = wifiSetupState.hasEthernetPort
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only two events navigate: ToWifiPassword is added with addByPresent and
        // ToCannotTalkToSense uses replace. Any other event is ignored, and a null
        // fragmentTransition skips navigation.
        onEvents(viewModel) { event ->
            when (event) {
                is SetupViewModel.Event.ToWifiPassword -> fragmentTransition?.addByPresent(event.toFragment)
                is SetupViewModel.Event.ToCannotTalkToSense -> fragmentTransition?.replace(event.toFragment)
                else -> {}
            }
        }
        // A scan is requested every time the view is created.
        viewModel.scanForWifiNetworks()
        // If the timer fires before it is cancelled, the scan timeout is reported first and the
        // monitor is destroyed after it.
        viewModel.restartStepTimer("Timeout while waiting for wifi list") {
            viewModel.wifiScanTimeout()
            viewModel.destroyMonitor()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the timer armed in onViewCreated, so the timeout cannot fire after this view
        // is gone.
        viewModel.cancelStepTimer()
    }
}

/**
 * Stateless screen: a nav bar with cancel and help buttons over a list of network rows. An
 * optional ethernet row follows the network rows. All behaviour comes from the callbacks passed
 * in.
 */
@Composable
fun SelectWifiNetworkScreen(
    onBackClicked: () -> Unit,
    onUseEthernetClicked: () -> Unit,
    onGetHelpClicked: () -> Unit,
    wifiItems: List<WifiItem>,
    onWifiItemSelected: (wifiItem: WifiItem) -> Unit,
    isLoading: Boolean,
    hasEthernet: Boolean,
) {

    SenseScaffold(
        topBar = {
            SenseNavBar(
                navigation = {
                    SenseNavBarNavButton(
                        text = stringResource(com.brasarix.strings.R.string.cancel),
                        onClick = onBackClicked
                    )
                },
                action = {
                    SenseNavBarActionButton(
                        text = stringResource(com.brasarix.strings.R.string.get_help),
                        onClick = onGetHelpClicked
                    )
                },
            )
        },
        backgroundColor = SenseTheme.colors.screenBackground,
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .padding(15.dp)
                .fillMaxSize(),
        ) {
            // While isLoading is true, every row is drawn at half opacity.
            items(wifiItems) { wifiItem ->
                WifiListItem(
                    onWifiItemSelected = onWifiItemSelected,
                    wifiItem = wifiItem,
                    isActive = !isLoading,
                )
            }
            // The ethernet text is appended after the last network only when hasEthernet is true.
            if (hasEthernet) {
                item {
                    Text(
                        text = stringResource(com.brasarix.strings.R.string.use_ethernet_instead_of_wifi),
                        modifier = Modifier.clickable { onUseEthernetClicked() },
                        style = SenseTheme.typography.paragraph.primary,
                    )
                }
            }
        }
    }
}

/**
 * One 56dp-high network row that passes its own item to onWifiItemSelected when tapped, with a
 * divider below when showBorder is true.
 */
@Composable
fun WifiListItem(
    onWifiItemSelected: (wifiItem: WifiItem) -> Unit,
    wifiItem: WifiItem,
    isActive: Boolean = true,
    showBorder: Boolean = true,
) {
    // Only the look changes here; the clickable modifier below is applied for both values.
    val alpha = if (isActive) 1f else 0.5f
    Row(
        modifier = Modifier
            .height(56.dp)
            .fillMaxWidth()
            .alpha(alpha)
            .clickable { onWifiItemSelected(wifiItem) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Buckets of 25, for example signal 60 gives the 3-bar icon. Values outside 0 to 100, such
        // as -5 or 120, fall to the 1-bar icon.
        val strength = when (wifiItem.signal) {
            in 0..24 -> com.brasarix.drawables.R.drawable.ic_signal_wifi_1_bar
            in 25..49 -> com.brasarix.drawables.R.drawable.ic_signal_wifi_2_bar
            in 50..74 -> com.brasarix.drawables.R.drawable.ic_signal_wifi_3_bar
            in 75..100 -> com.brasarix.drawables.R.drawable.ic_signal_wifi_4_bar
            else -> com.brasarix.drawables.R.drawable.ic_signal_wifi_1_bar
        }
        // Any list without the entry "none" counts as secure, including an empty list.
        val secure = !wifiItem.encryption.contains("none")
        // A null name falls back to the other_network string. A weight of 1 lets the text take the
        // spare width and pushes the icons to the end.
        Text(
            text = wifiItem.name ?: stringResource(com.brasarix.strings.R.string.other_network),
            modifier = Modifier.weight(1f),
            style = SenseTheme.typography.paragraph.primary,
        )
        // The lock appears only for secure networks that are not the other entry.
        if (secure && !wifiItem.isTypeOther) {
            Image(
                painter = painterResource(id = com.brasarix.drawables.R.drawable.ic_lock),
                contentDescription = "Wifi Secure",
                modifier = Modifier
                    .height(20.dp)
                    .width(20.dp),
            )
        }
        // The other entry never shows a signal icon.
        if (!wifiItem.isTypeOther)
            Image(
                painter = painterResource(id = strength),
                contentDescription = "Wifi Signal",
                modifier = Modifier
                    .height(20.dp)
                    .width(20.dp),
            )
    }
    if (showBorder) {
        SenseDivider()
    }
}

@Preview
@Composable
private fun SelectWifiNetworkScreen_Preview() {
    // The empty wifiItems list means this preview shows only the nav bar and the ethernet row.
    SenseThemePreviewDefaults {
        SelectWifiNetworkScreen(
            onUseEthernetClicked = {},
            onBackClicked = {},
            onGetHelpClicked = {},
            wifiItems = listOf(),
            onWifiItemSelected = {},
            isLoading = false,
            hasEthernet = true,
        )
    }
}
