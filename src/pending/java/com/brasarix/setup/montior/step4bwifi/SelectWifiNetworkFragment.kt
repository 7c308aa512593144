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

/**
 * Fragment that shows a list of wifi networks received by the Sense device and allows the user to select one
 */
@AndroidEntryPoint
class SelectWifiNetworkFragment : Hilt_SelectWifiNetworkFragment() {

    @Inject
    lateinit var urlUtil: URLUtil

    @Composable
    override fun BuildContent() {
        // Resolved here because stringResource is composable and can't be called from the click
        // handler.
        val networkHelpUrl = stringResource(R.string.url_setup_network_help)
        val state by viewModel.states.observeAsState()

        // Draws nothing until a SetupState carrying wifi data has been emitted.
        val wifiSetupState = (state as? SetupViewModel.SetupState)?.wifiSetupState ?: return

        SelectWifiNetworkScreen(
            onBack = ::cancelSetup,
            onEthernetSelected = {
                senseAnalytics.triggerEvent(EthernetSelected)
                SetupFlow.startConnectionSetup(SetupFlow.ConnectionMode.Ethernet, viewModel, fragmentTransition)
            },
            onHelpSelected = {
                senseAnalytics.triggerEvent(HelpSelected(SetupSelectWiFi))
                activity?.let { urlUtil.openURL(it, networkHelpUrl) }
            },
            wifiItems = wifiSetupState.wifiItems,
            onWiFiSelected = viewModel::onWifiItemSelected,
            isLoading = wifiSetupState.isLoading,
            ethernetPort = wifiSetupState.hasEthernetPort
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onEvents(viewModel) { event ->
            when (event) {
                is SetupViewModel.Event.ToWifiPassword -> fragmentTransition?.addByPresent(event.toFragment)
                is SetupViewModel.Event.ToCannotTalkToSense -> fragmentTransition?.replace(event.toFragment)
                else -> {}
            }
        }
        // A fresh scan and step timer start each time the view is created. On timeout the failure
        // is reported before the monitor is destroyed.
        viewModel.scanForWifiNetworks()
        viewModel.restartStepTimer("Timeout while waiting for wifi list") {
            viewModel.wifiScanTimeout()
            viewModel.destroyMonitor()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the timer so it can't fire after the view is gone. A recreated view restarts it.
        viewModel.cancelStepTimer()
    }
}
