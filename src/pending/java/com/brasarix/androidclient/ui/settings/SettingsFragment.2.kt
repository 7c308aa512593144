package com.brasarix.androidclient.ui.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.brasarix.drawables.R as DrawableR
import com.brasarix.models.PartnerContent
import com.brasarix.strings.R as StringR
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseDivider
import com.brasarix.theme.legacy.controls.SenseScaffold
import com.brasarix.theme.legacy.controls.SenseTopAppBar

@Composable
fun SettingsScreen(
    state: SettingsViewModel.State,
    onAccountClick: () -> Unit,
    onSecurityClick: () -> Unit,
    onNotificationsClick: () -> Unit,
    onDataSharingClick: () -> Unit,
    onMyHomeClick: () -> Unit,
    onElectricityIntoClick: () -> Unit,
    onConnectedDevicesClick: () -> Unit,
    onSystemClick: () -> Unit,
    onAppearanceClick: () -> Unit,
    onHelpClick: () -> Unit,
    onAboutSenseClick: () -> Unit,
    onAboutPartnerClick: () -> Unit,
    onAboutSchneiderClick: () -> Unit,
    onSupportClick: () -> Unit,
    onDebugClick: () -> Unit
) {
    // Stateless screen: visibility comes from state and every tap is handed to a callback, so
    // navigation stays with the caller.
    SenseScaffold(
        topBar = { SenseTopAppBar(title = stringResource(id = StringR.string.settings)) }
    ) {
        // verticalScroll lets the list grow past the screen height as optional rows appear;
        // rememberScrollState keeps the scroll position across recompositions.
        Column(
            modifier = Modifier
                .background(color = SenseTheme.colors.backgroundColor)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Spacers mark the start of each group, and dividers sit only between rows inside a
            // group.
            SettingsSpacer()

            SettingsListItem(
                icon = painterResource(id = DrawableR.drawable.icons_settings_account),
                text = stringResource(id = StringR.string.account),
                onClick = onAccountClick
            )

            SenseDivider()

            SettingsListItem(
                icon = painterResource(id = DrawableR.drawable.icons_settings_security),
                text = stringResource(id = StringR.string.security),
                onClick = onSecurityClick
            )

            SenseDivider()

            SettingsListItem(
                icon = painterResource(id = DrawableR.drawable.icons_settings_notifications),
                text = stringResource(id = StringR.string.notifications),
                onClick = onNotificationsClick
            )

            // Each optional row brings its own leading divider or spacer, so a hidden row leaves
            // no stray separator and the group still ends cleanly.
            if (state.isDataSharingVisible) {
                SenseDivider()

                SettingsListItem(
                    icon = painterResource(id = DrawableR.drawable.icons_settings_data),
                    text = stringResource(id = StringR.string.data_sharing),
                    onClick = onDataSharingClick
                )
            }

            SettingsSpacer()

            SettingsListItem(
                icon = painterResource(id = DrawableR.drawable.icons_settings_sense),
                text = stringResource(id = StringR.string.my_home),
                onClick = onMyHomeClick
            )

            SenseDivider()

            SettingsListItem(
                icon = painterResource(id = DrawableR.drawable.icons_settings_cost),
                text = stringResource(id = StringR.string.electricity_info),
                onClick = onElectricityIntoClick
            )

            if (state.isConnectedDevicesVisible) {
                SenseDivider()

                SettingsListItem(
                    icon = painterResource(id = DrawableR.drawable.icons_settings_connected_devices),
                    text = stringResource(id = StringR.string.connected_devices),
                    onClick = onConnectedDevicesClick
                )
            }

            SenseDivider()

            SettingsListItem(
                icon = painterResource(id = DrawableR.drawable.icons_settings_sense),
                text = stringResource(id = StringR.string.system),
                onClick = onSystemClick
            )

            SettingsSpacer()

            SettingsListItem(
                icon = painterResource(id = DrawableR.drawable.icons_settings_theme),
                text = stringResource(id = StringR.string.appearance),
                onClick = onAppearanceClick
            )

            SettingsSpacer()

            SettingsListItem(
                icon = painterResource(id = DrawableR.drawable.icons_settings_help),
                text = stringResource(id = StringR.string.support),
                onClick = onHelpClick
            )

            SenseDivider()

            SettingsListItem(
                icon = painterResource(id = DrawableR.drawable.icons_settings_info),
                text = stringResource(id = StringR.string.about_sense),
                onClick = onAboutSenseClick
            )

            // The null check lets the block below use partnerContent directly through a smart
            // cast, which only works while partnerContent is a stable val of State.
            if (state.partnerContent != null) {
                SenseDivider()

                SettingsListItem(
                    icon = painterResource(
                        id = if (state.partnerContent.isPartnerTypeSolar) {
                            DrawableR.drawable.icons_settings_solar
                        } else {
                            DrawableR.drawable.settings_partner
                        }
                    ),
                    text = stringResource(
                        id = StringR.string.about_partner,
                        state.partnerContent.name
                    ),
                    onClick = onAboutPartnerClick
                )
            }

            if (state.isAboutSchneiderVisible) {
                SenseDivider()

                SettingsListItem(
                    icon = painterResource(id = DrawableR.drawable.icons_settings_info),
                    text = stringResource(id = StringR.string.about_schneider_electric),
                    onClick = onAboutSchneiderClick
                )
            }

            // Support and Debug each open their own group with a spacer, not a divider, even when
            // shown alone.
            if (state.isSupportVisible) {
                SettingsSpacer()

                SettingsListItem(
                    icon = painterResource(id = DrawableR.drawable.icons_settings_general),
                    text = stringResource(id = StringR.string.support),
                    onClick = onSupportClick
                )
            }

            if (state.isDebugVisible) {
                SettingsSpacer()

                SettingsListItem(
                    icon = painterResource(id = DrawableR.drawable.icons_settings_general),
                    text = stringResource(id = StringR.string.debug),
                    onClick = onDebugClick
                )
            }
        }
    }
}

/**
 * Renders once per value from the provider; shouldShow toggles the optional rows together so both
 * layouts can be compared.
 */
@Preview
@Composable
private fun SettingsScreen_Preview(
    @PreviewParameter(BooleanPreviewParameter::class) shouldShow: Boolean
) {
    SenseThemePreviewDefaults {
        // isDebugVisible is left out here, so the Debug row follows the State default in both
        // renders.
        SettingsScreen(
            state = SettingsViewModel.State(
                isMeterVisible = shouldShow,
                defaultModemDeviceNameResId = if (shouldShow) StringR.string.meter else StringR.string.monitor,
                partnerContent = PartnerContent(
                    objectType = if (shouldShow) "solar" else "",
                    name = "Example Partner"
                ),
                isDataSharingVisible = shouldShow,
                isConnectedDevicesVisible = shouldShow,
                isAboutSchneiderVisible = shouldShow,
                isSupportVisible = shouldShow
            ),
            onAccountClick = {},
            onSecurityClick = {},
            onNotificationsClick = {},
            onDataSharingClick = {},
            onMyHomeClick = {},
            onElectricityIntoClick = {},
            onConnectedDevicesClick = {},
            onSystemClick = {},
            onAppearanceClick = {},
            onHelpClick = {},
            onAboutSenseClick = {},
            onAboutPartnerClick = {},
            onAboutSchneiderClick = {},
            onSupportClick = {},
            onDebugClick = {}
        )
    }
}
