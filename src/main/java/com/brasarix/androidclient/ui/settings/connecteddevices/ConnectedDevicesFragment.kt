/*
 * Shows the "connected devices" settings screen in Compose and routes each row tap to a navigation
 * destination, a setup activity or a setup flow. The fragment collects
 * `ConnectedDevicesViewModel.state`, reacts to its error events, and hands
 * `ConnectedDevicesScreen` one callback per row. The screen itself is stateless: it draws three
 * sections, each gated by a state flag, and turns every row's click off while `isLoading` is true.
 * The view model is asked to refresh its integrations on every `onResume`, and again when the
 * network-listening screen returns an "ndi_result", which also brings a success snackbar.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brasarix.account.AccountManager
import com.brasarix.androidclient.util.ext.observeNavResult
import com.brasarix.androidclient.util.ext.removeNavResult
import com.brasarix.dialog.SenseDialogFragment
import com.brasarix.setup.montior.SetupActivity
import com.brasarix.setup.montior.SetupFlow
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.strings.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brasarix.androidclient.ui.settings.SettingsListItem
import com.brasarix.androidclient.ui.settings.SettingsSpacer
import com.brasarix.androidclient.ui.settings.SettingsSpacerLabel
import com.brasarix.models.IntegrationStatusItem
import com.brasarix.strings.util.enabledDisabledString
import com.brasarix.theme.color.senseOrange
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseDivider
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarBackIconButton
import com.brasarix.theme.legacy.controls.SenseScaffold

/**
 * Hilt injects `accountManager`; the Compose content comes from the `BuildContent` override, and
 * the usual fragment callbacks do the rest.
 */
@AndroidEntryPoint
class ConnectedDevicesFragment : Hilt_ConnectedDevicesFragment() {
    /**
     * This view model is scoped to this fragment, so the composable and the lifecycle callbacks
     * below all talk to the same instance.
     */
    private val viewModel: ConnectedDevicesViewModel by viewModels()

    /**
     * Only read when the network-listening result arrives, to pick the enabled or disabled
     * message.
     */
    @Inject
    lateinit var accountManager: AccountManager

    /**
     * Every row callback is a lambda that reads `state` when it runs, so the status arguments and
     * `monitorSerial` come from the latest collected state, not from the first composition.
     */
    @Composable
    override fun BuildContent() {
        val state by viewModel.state.collectAsState()

        // Each `Error` event gets a failure-mode snackbar built on the fragment's root view; no
        // body text is set, so the text is whatever the builder's failure mode supplies.
        viewModel.events.CollectAndClear {
            when (it) {
                is ConnectedDevicesViewModel.Event.Error -> {
                    SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Failed).build()
                }
            }
        }

        // The screen gets plain callbacks and never sees the nav controller or the context; all
        // side effects stay in this fragment.
        ConnectedDevicesScreen(
            state = state,
            navigateBack = {
                findNavController().popBackStack()
            },
            navigateToNetworkListening = {
                findNavController().navigate(ConnectedDevicesFragmentDirections.toNetworkDeviceIdentification())
            },
            navigateToEcobee = {
                findNavController().navigate(ConnectedDevicesFragmentDirections.toEcobeeThermostat(state.ecoBeeStatus))
            },
            navigateToSolarSetup = {
                val intent = Intent(requireContext(), SetupActivity::class.java)
                intent.putExtra(
                    "setup_flow_mode",
                    "Solar"
                )
                intent.putExtra(
                    "sensor_setup_mode",
                    "Solar"
                )
                startActivity(intent)
            },
            navigateToSplit400ASetup = {
                SetupFlow.startSplitServiceFlow(requireContext(), state.monitorSerial)
            },
            navigateToGeneratorSetup = {
                SetupFlow.startGeneratorFlow(requireContext(), state.monitorSerial)
            },
            onDCMClicked = {
                state.monitorSerial?.let { sdk ->
                    if (state.isDCMEnabled) {
                        // DCM is already enabled, so the user has to confirm a reconfiguration
                        // before setup starts again. If `monitorSerial` is null, the `let` skips
                        // both branches and the tap does nothing.
                        promptReconfigureDCM(sdk)
                    } else {
                        // DCM is not set up yet, so the setup flow starts with no prompt.
                        navigateToDCMSetup(sdk)
                    }
                }
            },
            navigateToWHD = {
                findNavController().navigate(
                    ConnectedDevicesFragmentDirections.toWiserHomeDevices(
                        state.whdStatus
                    )
                )
            },
            navigateToWCR = {
                findNavController().navigate(
                    ConnectedDevicesFragmentDirections.toWiserControlRelay(
                        state.wiserRelayStatus
                    )
                )
            },
            navigateToWemo = {
                findNavController().navigate(
                    ConnectedDevicesFragmentDirections.toWemo(
                        state.wemoStatus
                    )
                )
            },
            navigateToTPLink = {
                findNavController().navigate(
                    ConnectedDevicesFragmentDirections.toTPLink(
                        state.tpLinkStatus
                    )
                )
            },
            navigateToAlexa = {
                findNavController().navigate(ConnectedDevicesFragmentDirections.toAlexa())
            },
            navigateToHue = {
                findNavController().navigate(ConnectedDevicesFragmentDirections.toHueIntegration(state.hueStatus))
            },
            navigateToIFTTT = {
                findNavController().navigate(ConnectedDevicesFragmentDirections.toIFTTT())
            }
        )
    }

    /**
     * The observer is registered on every view creation, so it comes back after a configuration
     * change or a return from the back stack.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base fragment's own view setup runs first, so `requireView()` is usable when a
        // result is handled.
        super.onViewCreated(view, savedInstanceState)

        // The Boolean carried by "ndi_result" is ignored; the message shown depends only on
        // `accountManager` at the moment the result is handled.
        observeNavResult(
            "ndi_result"
        ) { _: Boolean ->
            viewModel.onNetworkListeningResult()

            // The snackbar text is chosen after `onNetworkListeningResult()` is called, from the
            // account manager's current NDI flag.
            SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Success)
                .body(
                    getString(
                        if (accountManager.isNDIEnabled()) {
                            R.string.ndi_enabled
                        } else {
                            R.string.ndi_disabled
                        }
                    )
                ).build()
            // The stored "ndi_result" entry is removed only after the refresh and the snackbar
            // have both run.
            removeNavResult("ndi_result")
        }
    }

    /**
     * Returning from `SetupActivity`, from a `SetupFlow` or from a child destination always goes
     * through `onResume`, so the rows show fresh statuses after any setup.
     */
    override fun onResume() {
        super.onResume()
        viewModel.updateIntegrations()
    }

    /**
     * OK dismisses the dialog and then starts DCM setup for the given serial; Cancel only
     * dismisses. The dialog goes on `childFragmentManager` with no tag.
     */
    private fun promptReconfigureDCM(monitorSerial: String) {
        SenseDialogFragment.Builder().title(getString(R.string.dedicated_circuits_reconfig_dialog_title))
            .body(getString(R.string.dedicated_circuits_reconfig_dialog_desc))
            .positiveButton(getString(R.string.ok))
            .negativeButton(getString(R.string.cancel)).build()
            .setPositiveButtonListener { dialog: SenseDialogFragment ->
                dialog.dismiss()
                navigateToDCMSetup(monitorSerial)
            }.setNegativeButtonListener { dialog: SenseDialogFragment ->
                dialog.dismiss()
            }.show(childFragmentManager, null)
    }

    /**
     * Both DCM paths funnel through here, so the direct tap and the confirmed reconfigure start
     * the same flow with the same serial.
     */
    private fun navigateToDCMSetup(monitorSerial: String) {
        SetupFlow.startDedicatedCircuitsFlow(context, monitorSerial)
    }
}

/**
 * Applied as a minimum height to every row, so short labels still give rows of the same height.
 */
private val MinHeight = 64.dp

/**
 * Which rows appear depends only on the `State` flags. Each click target is the given callback
 * while `isLoading` is false and null while it is true.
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
    // The back icon in the nav bar calls `navigateBack`; the body is padded by the scaffold's
    // insets and scrolls vertically.
    SenseScaffold(
        topBar = {
            SenseNavBar(
                title = stringResource(id = R.string.connected_devices),
                navigation = { SenseNavBarBackIconButton(onClick = navigateBack) }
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
            // Data sources section: network listening shows enabled or disabled text, and ecobee
            // shows its integration status.
            if (state.showDataSources) {
                SettingsSpacerLabel(stringResource(id = R.string.data_sources))

                SettingsListItem(
                    modifier = Modifier.heightIn(min = MinHeight),
                    label = stringResource(id = R.string.network_listening),
                    value = enabledDisabledString(state.isNDIEnabled),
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

            // Sensor sources section: solar, split 400A service, DCM and generator, with a divider
            // between each pair.
            if (state.showSensorSources) {
                SettingsSpacerLabel(stringResource(id = R.string.sensor_sources))

                if (state.isEnergySourcesSolarConfigured) {
                    // Solar set up through energy sources: shown as enabled and not clickable
                    SettingsListItem(
                        modifier = Modifier.heightIn(min = MinHeight),
                        label = stringResource(id = R.string.solar),
                        value = stringResource(id = R.string.enabled),
                        trailing = {
                            Icon(
                                imageVector = Icons.Filled.Check,
                                contentDescription = null,
                            )
                        },
                        onClick = null,
                    )
                } else {
                    // Solar not set up through energy sources: shows enabled or disabled text and
                    // is clickable unless loading.
                    SettingsListItem(
                        modifier = Modifier.heightIn(min = MinHeight),
                        label = stringResource(id = R.string.solar),
                        value = enabledDisabledString(state.isSolarEnabled),
                        onClick = if (state.isLoading) null else navigateToSolarSetup
                    )
                }

                SenseDivider()

                SettingsListItem(
                    modifier = Modifier.heightIn(min = MinHeight),
                    label = stringResource(id = R.string.split_400A_service),
                    value = enabledDisabledString(state.isSplit400AEnabled),
                    onClick = if (state.isLoading) null else navigateToSplit400ASetup
                )

                SenseDivider()

                SettingsListItem(
                    modifier = Modifier.heightIn(min = MinHeight),
                    label = stringResource(id = R.string.dedicated_circuit_monitoring),
                    value = enabledDisabledString(state.isDCMEnabled),
                    onClick = if (state.isLoading) null else onDCMClicked
                )

                SenseDivider()

                SettingsListItem(
                    modifier = Modifier.heightIn(min = MinHeight),
                    label = stringResource(id = R.string.generator),
                    value = enabledDisabledString(state.isGeneratorEnabled),
                    onClick = if (state.isLoading) null else navigateToGeneratorSetup
                )
            }

            if (state.showIntegrations) {
                // `count = 10` only picks the plural form of the section label.
                SettingsSpacerLabel(pluralStringResource(id = R.plurals.integrations, count = 10))

                // Each of the next three blocks draws a divider above itself only when an earlier
                // optional row was drawn. With only smart plugs on, for example, Wemo comes first
                // with no divider above it, TP-Link follows after one divider, and the divider at
                // the Alexa row closes the group.
                if (state.areWiserDevicesEnabled) {
                    IntegrationStatusItem(
                        modifier = Modifier.heightIn(min = MinHeight),
                        label = stringResource(id = R.string.wiser_home_devices),
                        status = state.whdStatus,
                        onClick = if (state.isLoading) null else navigateToWHD
                    )
                }

                if (state.showWCR) {
                    // The divider above WCR appears only when the Wiser home devices row sits
                    // above it.
                    if (state.areWiserDevicesEnabled) SenseDivider()

                    IntegrationStatusItem(
                        modifier = Modifier.heightIn(min = MinHeight),
                        label = stringResource(id = R.string.wiser_control_relay),
                        status = state.wiserRelayStatus,
                        onClick = if (state.isLoading) null else navigateToWCR
                    )
                }

                if (state.areSmartPlugsEnabled) {
                    // When smart plugs are the first optional rows, no divider is drawn above
                    // Wemo.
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

                // This divider separates the optional rows from Alexa. With none of the three
                // flags set, Alexa is the first row under the label and has no divider above it.
                if (state.areWiserDevicesEnabled || state.showWCR || state.areSmartPlugsEnabled) {
                    SenseDivider()
                }

                // Alexa and IFTTT show no value text; they only navigate.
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

            // A trailing spacer under the last section keeps some space at the bottom of the
            // scroll.
            SettingsSpacer()
        }
    }
}

/**
 * A null `status` gives a null value text and the secondary text colour. Only `DISCONNECTED`
 * switches the value to `senseOrange`; every other client status keeps the secondary colour.
 */
@Composable
fun IntegrationStatusItem(label: String, status: IntegrationStatusItem?, onClick: (() -> Unit)?, modifier: Modifier = Modifier) {
    val statusDescription = status?.statusDescription
    val statusColor = when (status?.clientStatus) {
        IntegrationStatusItem.ClientStatus.DISCONNECTED -> senseOrange
        else -> SenseTheme.colors.secondaryTextColor
    }

    SettingsListItem(
        modifier = modifier,
        label = label,
        value = statusDescription,
        valueColor = statusColor,
        onClick = onClick,
    )
}

//region Previews
@Composable
private fun ConnectedDevicesScreen_Preview() {
    // The preview uses a default-constructed `State` and no-op callbacks, so it shows whichever
    // sections the defaults turn on.
    SenseThemePreviewDefaults {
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
