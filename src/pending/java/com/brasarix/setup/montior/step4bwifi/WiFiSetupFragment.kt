package com.brasarix.setup.montior.step4bwifi

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import com.brasarix.analytics.SetupWiFiSetup
import com.brasarix.setup.montior.SetupViewModel
import com.brasarix.setup.montior.analytics.HelpSelected
import com.brasarix.strings.R
import com.brasarix.utils.URLUtil
import dagger.hilt.android.AndroidEntryPoint
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.states
import io.uniflow.core.flow.data.UIEvent
import javax.inject.Inject

@AndroidEntryPoint
class WiFiSetupFragment : Hilt_WiFiSetupFragment() {

    @Inject
    lateinit var urlUtil: URLUtil

    @Composable
    override fun BuildContent() {
        val stateLiveData = viewModel.states.observeAsState()
        // Resolved here because stringResource works only in composition; the help click lambda
        // reuses the captured value.
        val helpUrl = stringResource(id = R.string.url_setup_wifi_help)
        val state = stateLiveData.value
        // Any state that is not a SetupState, or no state yet, leaves this null, so nothing is
        // drawn until Wi-Fi setup data arrives.
        val wifiSetupState = (state as? SetupViewModel.SetupState)?.wifiSetupState

        if (wifiSetupState != null) {
            WifiSetupScreen(
                onBackListener = {
                    fragmentTransition?.goBack()
                },
                onHelpListener = {
                    senseAnalytics.triggerEvent(HelpSelected(SetupWiFiSetup))
                    activity?.let { urlUtil.openURL(it, helpUrl) }
                },
                onConnectClick = { ssid, password -> viewModel.connect(ssid, password) },
                selectedNetwork = wifiSetupState.selectedAccessPoint,
                onSecurityEdit = { securityKey ->
                    viewModel.onSecuritySelected(securityKey)
                },
                security = wifiSetupState.security
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Going to Wi-Fi selection pops this screen rather than presenting a new one; the other
        // events push their target fragment.
        onEvents(viewModel) { event: UIEvent ->
            when (event) {
                is SetupViewModel.Event.ToCannotTalkToSense ->
                    fragmentTransition?.addByPresent(event.toFragment)

                is SetupViewModel.Event.ToSelectWifi ->
                    fragmentTransition?.goBack()

                is SetupViewModel.Event.ToConnectionTest ->
                    fragmentTransition?.addByPresent(event.toFragment)
            }
        }
    }
}
