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

/**
 * Settings screen for connected devices and integrations. Each click handler navigates using the
 * current state snapshot, passing the matching status to the destination.
 */
@AndroidEntryPoint
class ConnectedDevicesFragment : Hilt_ConnectedDevicesFragment() {
    private val viewModel: ConnectedDevicesViewModel by viewModels()

    @Inject
    lateinit var accountManager: AccountManager

    @Composable
    override fun BuildContent() {
        val state by viewModel.state.collectAsState()

        // Events are cleared once collected, so each error shows its snackbar only once rather
        // than again on recomposition.
        viewModel.events.CollectAndClear {
            when (it) {
                is ConnectedDevicesViewModel.Event.Error -> {
                    // The failure snackbar carries no body text; the error details are not shown.
                    SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Failed).build()
                }
            }
        }

        ConnectedDevicesScreen(
            state = state,
            onBackButtonClicked = {
                findNavController().popBackStack()
            },
            onNDIClick = {
                findNavController().navigate(ConnectedDevicesFragmentDirections.toNetworkDeviceIdentification())
            },
            onEcobeeClick = {
                findNavController().navigate(ConnectedDevicesFragmentDirections.toEcobeeThermostat(state.ecoBeeStatus))
            },
            onAddRemoveSolarClick = {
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
            onAddRemoveGen1Click = {
                SetupFlow.startSplitServiceFlow(requireContext(), state.monitorSerial)
            },
            onAddRemoveGeneratorClick = {
                SetupFlow.startGeneratorFlow(requireContext(), state.monitorSerial)
            },
            onAddRemoveDCMClick = {
                state.monitorSerial?.let { sdk ->
                    if (state.isDCMEnabled()) {
                        // DCM is already set up, so the user confirms before the setup flow runs
                        // again.
                        promptReconfigureDCM(sdk)
                    } else {
                        // With no monitor serial, the DCM click above does nothing.
                        navigateToDCMSetup(sdk)
                    }
                }
            },
            onWHDClick = {
                findNavController().navigate(
                    ConnectedDevicesFragmentDirections.toWiserHomeDevices(
                        state.whdStatus
                    )
                )
            },
            onWiserRelayClick = {
                findNavController().navigate(
                    ConnectedDevicesFragmentDirections.toWiserControlRelay(
                        state.wiserRelayStatus
                    )
                )
            },
            onWeMoClick = {
                findNavController().navigate(
                    ConnectedDevicesFragmentDirections.toWemo(
                        state.wemoStatus
                    )
                )
            },
            onTPLinkClick = {
                findNavController().navigate(
                    ConnectedDevicesFragmentDirections.toTPLink(
                        state.tpLinkStatus
                    )
                )
            },
            onAlexaClick = {
                findNavController().navigate(ConnectedDevicesFragmentDirections.toAlexa())
            },
            onHueClick = {
                findNavController().navigate(ConnectedDevicesFragmentDirections.toHueIntegration(state.hueStatus))
            },
            onIFTTTClick = {
                findNavController().navigate(ConnectedDevicesFragmentDirections.toIFTTT())
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The Boolean carried by the result is ignored; the message below reads the account's
        // current NDI flag instead.
        observeNavResult(
            "ndi_result"
        ) { _: Boolean ->
            viewModel.onNetworkListeningResult()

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
            // Cleared once handled, so the same result does not show the snackbar again when this
            // screen is observed later.
            removeNavResult("ndi_result")
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume so statuses reflect changes made in screens or setup flows
        // opened from here.
        viewModel.updateIntegrations()
    }

    /**
     * The setup flow starts only from the positive button; cancel just dismisses the dialog.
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

    private fun navigateToDCMSetup(monitorSerial: String) {
        SetupFlow.startDedicatedCircuitsFlow(context, monitorSerial)
    }
}
