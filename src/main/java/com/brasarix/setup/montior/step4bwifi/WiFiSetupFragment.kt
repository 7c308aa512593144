/*
 * Drives the Wi-Fi credentials step of setup. The fragment watches the setup view model's state
 * and, once that state carries a Wi-Fi setup section, passes the selected access point and chosen
 * security into a Compose screen. The screen holds the typed SSID and password itself and sends
 * connect, security, back and help actions to fragment lambdas, which call the view model or
 * navigate. Results come back as one-off view model events that the fragment turns into a
 * presented fragment or a back step. A listed network shows as a fixed item with only a password
 * field, while an 'other' network also gets an editable name field and a security dropdown.
 */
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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.material.ExperimentalMaterialApi
import com.brasarix.bluetooth.model.WifiItem
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.PrimarySenseButton
import com.brasarix.theme.legacy.controls.SenseDropdownField
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseScaffold
import com.brasarix.theme.legacy.controls.SenseTextField
import com.brasarix.theme.legacy.controls.SensePasswordInput
import kotlinx.coroutines.delay

/**
 * Hosts the Wi-Fi setup screen and links it to the shared setup view model, the analytics tracker
 * and fragment navigation it inherits.
 */
@AndroidEntryPoint
class WiFiSetupFragment : Hilt_WiFiSetupFragment() {

    /**
     * Injected by Hilt before the view exists and used only to open the help page in the host
     * activity.
     */
    @Inject
    lateinit var urlUtil: URLUtil

    /**
     * Renders nothing until the view model state is a SetupState with a non-null wifiSetupState,
     * so the screen never composes without an access point to show.
     */
    @Composable
    override fun BuildContent() {
        val stateLiveData = viewModel.states.observeAsState()
        // Resolved here because stringResource may only be called during composition, not inside
        // the click lambda that later uses it.
        val helpUrl = stringResource(id = R.string.url_setup_wifi_help)
        val state = stateLiveData.value
        // The safe cast makes any other state type yield null, which the check below treats as "no
        // content yet".
        val wifiSetupState = (state as? SetupViewModel.SetupState)?.wifiSetupState

        if (wifiSetupState != null) {
            WifiSetupScreen(
                onBackClicked = {
                    fragmentTransition?.goBack()
                },
                onGetHelpClicked = {
                    senseAnalytics.triggerEvent(HelpSelected(SetupWiFiSetup))
                    activity?.let { urlUtil.openURL(it, helpUrl) }
                },
                onConnectClicked = { ssid, password -> viewModel.connect(ssid, password) },
                wifiItem = wifiSetupState.selectedAccessPoint,
                onSecuritySelected = { securityKey ->
                    viewModel.onSecuritySelected(securityKey)
                },
                security = wifiSetupState.security
            )
        }
    }

    /**
     * Event handling is registered only after the view is created, tying it to the view lifecycle
     * rather than the fragment's.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Connection failure and connection success both present a new fragment carried by the
        // event, while ToSelectWifi just pops back to the network list.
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

/**
 * Stateless with respect to the view model: every action is reported through the lambdas, and the
 * only state kept here is the edited SSID, the edited password and the focus requesters.
 */
@Composable
internal fun WifiSetupScreen(
    onBackClicked: () -> Unit,
    onGetHelpClicked: () -> Unit,
    onConnectClicked: (ssid: String, password: String) -> Unit,
    wifiItem: WifiItem,
    onSecuritySelected: (WifiSecurity) -> Unit,
    security: WifiSecurity?,

) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val ssidFocus = remember { FocusRequester() }
    val passwordFocus = remember { FocusRequester() }

    // remember has no key, so these take the access point's name and password once, when the
    // screen first composes; a later wifiItem with different values does not reset what the user
    // typed.
    var ssid by remember { mutableStateOf(wifiItem.name) }
    var password by remember { mutableStateOf(wifiItem.password) }

    SenseScaffold(
        topBar = {
            SenseNavBar(
                navigation = {
                    WifiSetupBackButtonContent(onBackClicked)()
                },
                action = {
                    WifiSetupGetHelpButtonContent(onGetHelpClicked)()
                },
            )
        },
        backgroundColor = SenseTheme.colors.screenBackground,
    ) {

        // this is the main container of the screen
        // Should fill the whole screen
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 15.dp)
        ) {
            val keyboard = LocalSoftwareKeyboardController.current

            // Weight 1 lets this scrolling column take all height left after the button row,
            // keeping the Connect button pinned at the bottom even when the keyboard or long
            // content forces a scroll.
            Column(
                modifier = Modifier
                    .weight(1.0f)
                    .verticalScroll(rememberScrollState()) // allows scrolling this column
            ) {

                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 45.dp),
                    text = stringResource(R.string.wifi_setup),
                    textAlign = TextAlign.Center,
                    style = SenseTheme.typography.header.h1,
                )

                // WIFI Item - SSID and Password fields
                // ======================
                //    check if this is an 'other' network
                if (!wifiItem.isTypeOther) {
                    // Shown read-only: selecting it does nothing and it is never marked active, so
                    // the SSID stays the access point's name.
                    WifiListItem(onWifiItemSelected = {}, wifiItem = wifiItem, isActive = false)
                } else {
                    // This is an 'other' SSID

                    Text(
                        text = stringResource(R.string.other_network),
                        style = SenseTheme.typography.paragraph.primary
                    )

                    // network SSID input
                    SenseTextField(
                        modifier = Modifier
                            .focusRequester(ssidFocus)
                            .fillMaxWidth(),
                        value = ssid.orEmpty(),
                        onValueChange = { ssid = it },
                        label = stringResource(R.string.name),
                    )

                    // this sets the screen focus to the SSID text field only upon opening the screen
                    LaunchedEffect(ssidFocus) {
                        // Keyed on a remembered FocusRequester, so this runs once each time the
                        // 'other' branch enters composition; the keyboard is asked to show 50 ms
                        // after focus is requested.
                        ssidFocus.requestFocus()
                        delay(50)
                        keyboardController?.show()
                    }

                    // Security options
                    SecurityField(
                        security = security,
                        onSecuritySelected = onSecuritySelected
                    )
                }

                // Password field
                // ===================
                SensePasswordInput(
                    modifier = Modifier
                        .focusRequester(passwordFocus)
                        .fillMaxWidth(),
                    value = password.orEmpty(),
                    onValueChange = { password = it },
                    label = stringResource(R.string.password),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            keyboard?.hide()
                            onConnectClicked(ssid.orEmpty(), password.orEmpty())
                        }
                    ),
                    imeAction = ImeAction.Done,
                )

                Spacer(Modifier.height(15.dp))

                // For regular networks the password field gets the screen focus;
                // 'other' networks focus the SSID field above instead
                LaunchedEffect(passwordFocus, wifiItem.isTypeOther) {
                    // Keyed on isTypeOther too, so if the network type flips the effect restarts
                    // and only regular networks move focus to the password field, leaving the SSID
                    // field's own effect to handle 'other' networks.
                    if (!wifiItem.isTypeOther) {
                        passwordFocus.requestFocus()
                        delay(50)
                        keyboardController?.show()
                    }
                }
            }

            // Sits outside the scrolling column, so the button is always visible regardless of
            // scroll position.
            Row(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // Example: security None with an empty password enables Connect; security null or
                // any other option with password "" or "  " disables it. The Done key on the
                // password field still calls connect whatever this value is.
                val enabled = (security == WifiSecurity.None
                        || password.isNullOrBlank().not())

                // main cta button
                PrimarySenseButton(
                    enabled = enabled,
                    content = stringResource(R.string.connect),
                    onClick = {
                        keyboard?.hide()
                        onConnectClicked(ssid.orEmpty(), password.orEmpty())
                    },
                )
            }
        }
    }
}

/**
 * Lays out a label and a dropdown of every WifiSecurity constant in two equal halves, and reports
 * the picked constant upward without storing it, so the shown value changes only when the caller
 * passes a new security back in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun SecurityField(
    security: WifiSecurity?,
    onSecuritySelected: (WifiSecurity) -> Unit,
) {
    // IntrinsicSize.Min gives the row the height of its taller child, so both fillMaxHeight boxes
    // match it and the label centres against the dropdown.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        Box(
            modifier = Modifier.weight(weight = 0.5f).fillMaxHeight(),
            contentAlignment = Alignment.CenterStart,
        ) {
            Text(
                modifier = Modifier.align(Alignment.CenterStart),
                text = stringResource(R.string.security),
                textAlign = TextAlign.Start,
                style = SenseTheme.typography.paragraph.primary,
            )
        }

        Box(
            modifier = Modifier.weight(weight = 0.5f).fillMaxHeight(),
            contentAlignment = Alignment.Center,
        ) {
            // currentValue is an empty string while no security has been chosen; otherwise it is
            // the chosen constant's localised name.
            SenseDropdownField(
                label = stringResource(R.string.security),
                currentValue = security?.let { stringResource(id = it.nameResId) }.orEmpty(),
                values = WifiSecurity.values().toList(),
                onValueSelected = { onSecuritySelected(it) },
                buildValue = ComposableSingletonsWiFiSetupFragmentKt.securityOptionLabel,
            )
        }


    }
}

/**
 * This is the Preview for: Configuring a regular SSID
 */
@Preview
@Composable
private fun WifiSetupScreen_Preview() {
    // The connect, back and help lambdas do nothing in previews; only the security choice is wired
    // to state.
    val testWifiItem = WifiItem(isOther = false).apply {
        name = "TGWifi"
        encryption = mutableListOf("psk")
        signal = 37
    }
    // Holding security in remembered state lets picking from the dropdown in interactive preview
    // update the field and the Connect button's enabled state, as the view model does in the app.
    var security by remember { mutableStateOf(WifiSecurity.None) }
    SenseThemePreviewDefaults {
        WifiSetupScreen(
            onBackClicked = {},
            onGetHelpClicked = {},
            onConnectClicked = { _, _ -> },

            wifiItem = testWifiItem,

            onSecuritySelected = { security = it },
            security = security,
        )
    }
}

/**
 * This is the Preview for: Configuring an SSID that is not listed nearby
 * The user then needs to enter the SSID and password manually
 */
@Preview
@Composable
private fun WifiSetupScreen_OtherSSID_Preview() {
    val testWifiItem = WifiItem(isOther = true).apply {
        name = "TGWifi"
        encryption = mutableListOf("psk")
        signal = 37
    }
    // Starts at None, so the Connect button begins enabled in this preview even with no password
    // typed.
    var security by remember { mutableStateOf(WifiSecurity.None) }
    SenseThemePreviewDefaults {
        WifiSetupScreen(
            onBackClicked = {},
            onGetHelpClicked = {},
            onConnectClicked = { _, _ -> },

            wifiItem = testWifiItem,

            onSecuritySelected = { security = it },
            security = security,
        )
    }
}
