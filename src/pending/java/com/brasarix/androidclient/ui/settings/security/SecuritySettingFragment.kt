package com.brasarix.androidclient.ui.settings.security

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.brasarix.androidclient.ui.settings.SettingsSpacer
import com.brasarix.androidclient.ui.settings.SettingsToggleItem
import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.LoadingDialog
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarBackIconButton
import com.brasarix.theme.legacy.controls.SenseScaffold

/**
 * Stateless screen. The caller supplies the state and handles every action.
 */
@Composable
fun SecuritySettingsScreen(
    state: SecuritySettingsViewModel.SecuritySettingsState,
    popBackStack: () -> Unit,
    enable2FA: () -> Unit,
    disable2FA: () -> Unit,
) {
    SenseScaffold(navBar = {
        SenseNavBar(
            leading = {
                SenseNavBarBackIconButton(onClick = popBackStack)
            },
            title = stringResource(id = R.string.security),
        )
    }) {
        // Scrolls so the items stay reachable when the screen is shorter than the content.
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SettingsSpacer()
            // The switch takes its position from state.mfaEnabled alone. A tap only calls
            // enable2FA or disable2FA, so the switch moves once a new state arrives.
            SettingsToggleItem(
                title = stringResource(R.string.mfa_title),
                desc = stringResource(R.string.mfa_details),
                state = state.mfaEnabled,
                onCheckedChange = { to2 ->
                    if (to2) {
                        enable2FA()
                    } else {
                        disable2FA()
                    }
                }
            )
        }

        // Drawn after the Column so the dialog sits on top of the settings while a request is in
        // progress.
        if (state.isLoading) LoadingDialog(false)
    }
}

@Composable
private fun SecuritySettingsScreen_Preview() {
    SenseThemePreviewDefaults {
        SecuritySettingsScreen(
            state = SecuritySettingsViewModel.SecuritySettingsState(
                mfaEnabled = true,
                isLoading = false,
            ),
            popBackStack = {},
            enable2FA = {},
            disable2FA = {}
        )
    }
}
