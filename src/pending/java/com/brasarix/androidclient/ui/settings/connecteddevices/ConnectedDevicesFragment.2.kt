package com.brasarix.androidclient.ui.settings.connecteddevices

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.brasarix.androidclient.ui.settings.SettingsListItem
import com.brasarix.androidclient.ui.settings.SettingsSpacer
import com.brasarix.androidclient.ui.settings.SettingsSpacerLabel
import com.brasarix.models.IntegrationStatusItem
import com.brasarix.strings.R
import com.brasarix.strings.util.enabledDisabledString
import com.brasarix.theme.color.senseOrange
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseDivider
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarBackIconButton
import com.brasarix.theme.legacy.controls.SenseScaffold

/**
 * Shared minimum row height so every row on the screen lines up, whatever its label and value.
 */
private val MinHeight = 64.dp

/**
 * Stateless screen: it only reads state and reports taps through the callbacks. Each of the three
 * sections is shown independently, so with all flags off only the trailing spacer remains.
 */
@Composable
fun ConnectedDevicesScreen(
    state: ConnectedDevicesViewModel.State,
    navigateBack: () -> Unit,
    navigateToNetworkListening: () -> Unit,
    navigateToEcobee: () -> Unit,
    navigateToSolarSetup: () -> Unit,
    navigateToSplit400ASetup: () -> Unit,
    navigateToGeneratorSetup: () -> Unit,
    onDCMClicked: () -> Unit,
    navigateToWHD: () -> Unit,
    navigateToWCR: () -> Unit,
    navigateToWemo: () -> Unit,
    navigateToTPLink: () -> Unit,
    navigateToAlexa: () -> Unit,
    navigateToHue: () -> Unit,
    navigateToIFTTT: () -> Unit,
) {
    // The scaffold padding is applied before the scroll modifier, so the scrolling area sits
    // inside the top bar's padding instead of scrolling under it.
    SenseScaffold(
        topBar = {
            SenseNavBar(
                topBarTitle = stringResource(id = R.string.connected_devices),
                navigationIcon = { SenseNavBarBackIconButton(onBack = navigateBack) }
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .verticalScroll(state = rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (state.showDataSources) {
                SettingsSpacerLabel(stringResource(id = R.string.data_sources))

                // While state is loading, every row gets null instead of its callback, so no
                // navigation is passed in.
                SettingsListItem(
                    modifier = Modifier.heightIn(min = MinHeight),
                    label = stringResource(id = R.string.network_listening),
                    labelValue = state.isNDIEnabled.enabledDisabledString(),
                    onClick = if (state.isLoading) null else navigateToNetworkListening
                )
                SenseDivider()

                IntegrationStatusItem(
                    modifier = Modifier.heightIn(min = MinHeight),
                    label = stringResource(id = R.string.ecobee_thermostat),
                    status = state.ecoBeeStatus,
                    onClick = if (state.isLoading) null else navigateToEcobee
                )
            }

            if (state.showSensorSources) {
                SettingsSpacerLabel(stringResource(id = R.string.sensor_sources))

                if (state.isEnergySourcesSolarConfigured) {
                    // Solar set up through energy sources: shown as enabled and not clickable
                    SettingsListItem(
                        modifier = Modifier.heightIn(min = MinHeight),
                        label = stringResource(id = R.string.solar),
                        labelValue = stringResource(id = R.string.enabled),
                        iconResource = {
                            Icon(
                                imageVector = Icons.Filled.Check,
                                contentDescription = null,
                            )
                        },
                        onClick = null,
                    )
                } else {
                    // Solar not set up through energy sources: show its own enabled state and open
                    // solar setup.
                    SettingsListItem(
                        modifier = Modifier.heightIn(min = MinHeight),
                        label = stringResource(id = R.string.solar),
                        labelValue = state.isSolarEnabled.enabledDisabledString(),
                        onClick = if (state.isLoading) null else navigateToSolarSetup
                    )
                }

                SenseDivider()

                SettingsListItem(
                    modifier = Modifier.heightIn(min = MinHeight),
                    label = stringResource(id = R.string.split_400A_service),
                    labelValue = state.isSplit400AEnabled.enabledDisabledString(),
                    onClick = if (state.isLoading) null else navigateToSplit400ASetup
                )

                SenseDivider()

                SettingsListItem(
                    modifier = Modifier.heightIn(min = MinHeight),
                    label = stringResource(id = R.string.dedicated_circuit_monitoring),
                    labelValue = state.isDCMEnabled.enabledDisabledString(),
                    onClick = if (state.isLoading) null else onDCMClicked
                )

                SenseDivider()

                SettingsListItem(
                    modifier = Modifier.heightIn(min = MinHeight),
                    label = stringResource(id = R.string.generator),
                    labelValue = state.isGeneratorEnabled.enabledDisabledString(),
                    onClick = if (state.isLoading) null else navigateToGeneratorSetup
                )
            }

            if (state.showIntegrations) {
                // The header comes from a plural resource. A count of 10 selects the many-items
                // form rather than the singular.
                SettingsSpacerLabel(pluralStringResource(id = R.plurals.integrations, count = 10))

                // The rows above Alexa are each optional. A divider is drawn only after a row that
                // is actually shown, so no divider ever sits directly under the section label.
                if (state.areWiserDevicesEnabled) {
                    IntegrationStatusItem(
                        modifier = Modifier.heightIn(min = MinHeight),
                        label = stringResource(id = R.string.wiser_home_devices),
                        status = state.whdStatus,
                        onClick = if (state.isLoading) null else navigateToWHD
                    )
                }

                if (state.showWCR) {
                    // Separate from the Wiser Home Devices row only when that row was drawn.
                    if (state.areWiserDevicesEnabled) SenseDivider()

                    IntegrationStatusItem(
                        modifier = Modifier.heightIn(min = MinHeight),
                        label = stringResource(id = R.string.wiser_control_relay),
                        status = state.wiserRelayStatus,
                        onClick = if (state.isLoading) null else navigateToWCR
                    )
                }

                if (state.areSmartPlugsEnabled) {
                    // Needs a divider if either Wiser row was drawn above. The Wemo and TP-Link
                    // rows always appear together.
                    if (state.areWiserDevicesEnabled || state.showWCR) SenseDivider()
                    IntegrationStatusItem(
                        modifier = Modifier.heightIn(min = MinHeight),
                        label = stringResource(id = R.string.wemo_insight_smart_plug),
                        status = state.wemoStatus,
                        onClick = if (state.isLoading) null else navigateToWemo
                    )

                    SenseDivider()

                    IntegrationStatusItem(
                        modifier = Modifier.heightIn(min = MinHeight),
                        label = stringResource(id = R.string.tp_link_long_name),
                        status = state.tpLinkStatus,
                        onClick = if (state.isLoading) null else navigateToTPLink
                    )
                }

                // Closes off whichever optional rows were drawn. With none of them shown, Alexa
                // follows the label directly.
                if (state.areWiserDevicesEnabled || state.showWCR || state.areSmartPlugsEnabled) {
                    SenseDivider()
                }

                // Alexa and IFTTT always appear in this section and carry no status value.
                SettingsListItem(
                    modifier = Modifier.heightIn(min = MinHeight),
                    label = stringResource(id = R.string.alexa),
                    onClick = if (state.isLoading) null else navigateToAlexa
                )
                SenseDivider()

                IntegrationStatusItem(
                    modifier = Modifier.heightIn(min = MinHeight),
                    label = stringResource(id = R.string.hue),
                    status = state.hueStatus,
                    onClick = if (state.isLoading) null else navigateToHue
                )

                SenseDivider()

                SettingsListItem(
                    modifier = Modifier.heightIn(min = MinHeight),
                    label = stringResource(id = R.string.ifttt),
                    onClick = if (state.isLoading) null else navigateToIFTTT
                )
            }

            // Always added at the end, so the last section has space at the bottom even when no
            // section is shown.
            SettingsSpacer()
        }
    }
}

/**
 * Settings row whose value text is the integration's status description. A null status leaves the
 * value null and uses the secondary text colour.
 */
@Composable
fun IntegrationStatusItem(label: String, status: IntegrationStatusItem?, onClick: (() -> Unit)?, modifier: Modifier = Modifier) {
    val statusDescription = status?.statusDescription
    // Only a DISCONNECTED client status is drawn in orange. Every other status, and a missing one,
    // uses the secondary text colour.
    val statusColor = when (status?.clientStatus) {
        IntegrationStatusItem.ClientStatus.DISCONNECTED -> senseOrange
        else -> SenseTheme.colors.secondaryTextColor
    }

    SettingsListItem(
        modifier = modifier,
        label = label,
        labelValue = statusDescription,
        labelValueColor = statusColor,
        onClick = onClick,
    )
}

//region Previews
@Composable
private fun ConnectedDevicesScreen_Preview() {
    SenseThemePreviewDefaults {
        // The preview uses the default State, so it shows whichever sections and values that state
        // enables.
        ConnectedDevicesScreen(
            state = ConnectedDevicesViewModel.State(),
            navigateBack = { },
            navigateToNetworkListening = { },
            navigateToEcobee = { },
            navigateToSolarSetup = { },
            navigateToSplit400ASetup = { },
            navigateToGeneratorSetup = { },
            onDCMClicked = {},
            navigateToWHD = { },
            navigateToWCR = { },
            navigateToWemo = { },
            navigateToTPLink = { },
            navigateToAlexa = { },
            navigateToHue = { },
            navigateToIFTTT = { },
        )
    }
}
//endregion
