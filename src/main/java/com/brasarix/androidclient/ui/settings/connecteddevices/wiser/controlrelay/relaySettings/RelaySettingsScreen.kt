/*
 * Draws the relay settings page as a stateless Compose screen: its data comes in through one
 * RelaySetupState and each user action leaves through a callback the caller supplies. The screen
 * adds a themed scaffold, a scrolling padded column and an optional centred title, then passes the
 * state and all seven callbacks to RelaySettingsContent, which builds the channel controls. Two
 * previews render single and dual channel states. The JvmName places these top-level functions in
 * a JVM class named RelaySettingsFragmentKt.
 */
@file:JvmName("RelaySettingsFragmentKt")

package com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.relaySettings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseScaffold
import com.brasarix.wiser.relay.ui.RelaySettingsContent
import com.brasarix.wiser.relay.viewModels.RelaySetupViewModel

/**
 * Holds no state itself; what it shows is read from state on each recomposition.
 */
@Composable
fun RelaySettingsScreen(
    state: RelaySetupViewModel.RelaySetupState,
    onChannelANameChanged: (String) -> Unit,
    onChannelAPowerboxCheckChanged: (Boolean) -> Unit,
    onChannelAInitialStateChanged: (Boolean) -> Unit,
    onChannelBNameChanged: (String) -> Unit,
    onChannelBPowerboxCheckChanged: (Boolean) -> Unit,
    onChannelBInitialStateChanged: (Boolean) -> Unit,
    onNextClicked: () -> Unit
) {
    // The scaffold's content padding parameter is discarded and the column sets its own fixed
    // padding; because padding comes after verticalScroll in the chain, the 71 dp top gap sits
    // inside the scrolled area and scrolls away with the content.
    SenseScaffold(backgroundColor = SenseTheme.colors.containerBackground) { _ ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(
                    start = 15.dp,
                    top = 71.dp,
                    end = 15.dp,
                    bottom = 20.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When titleRes is null no title row is drawn, so RelaySettingsContent starts right
            // below the top padding.
            state.titleRes?.let {
                Text(
                    text = stringResource(it),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = SenseTheme.typography.header.h1
                )
            }

            // Arguments are positional, so they must follow RelaySettingsContent's parameter
            // order; channel A and B callbacks share types, so swapping them would still compile
            // but wire the wrong handlers.
            RelaySettingsContent(
                state,
                onChannelANameChanged,
                onChannelAPowerboxCheckChanged,
                onChannelAInitialStateChanged,
                onChannelBNameChanged,
                onChannelBPowerboxCheckChanged,
                onChannelBInitialStateChanged,
                onNextClicked
            )
        }
    }
}

@Preview
@Composable
private fun RelaySettingsScreen_Preview() {
    // Only titleRes and hasChannelB are given; the other state fields take their default values.
    val state = RelaySetupViewModel.RelaySetupState(
        titleRes = R.string.connecting_to_relay,
        hasChannelB = false
    )
    SenseThemePreviewDefaults {
        // The trailing empty lambda fills onNextClicked, the last parameter.
        RelaySettingsScreen(
            state = state,
            onChannelANameChanged = {},
            onChannelAPowerboxCheckChanged = {},
            onChannelAInitialStateChanged = {},
            onChannelBNameChanged = {},
            onChannelBPowerboxCheckChanged = {},
            onChannelBInitialStateChanged = {},
        ) {}
    }
}

/**
 * This preview differs only in hasChannelB, so single and dual layouts can be compared.
 */
@Preview
@Composable
private fun RelaySettingsScreenDualChannel_Preview() {
    val state = RelaySetupViewModel.RelaySetupState(
        titleRes = R.string.connecting_to_relay,
        hasChannelB = true
    )
    SenseThemePreviewDefaults {
        RelaySettingsScreen(
            state = state,
            onChannelANameChanged = {},
            onChannelAPowerboxCheckChanged = {},
            onChannelAInitialStateChanged = {},
            onChannelBNameChanged = {},
            onChannelBPowerboxCheckChanged = {},
            onChannelBInitialStateChanged = {},
        ) {}
    }
}
