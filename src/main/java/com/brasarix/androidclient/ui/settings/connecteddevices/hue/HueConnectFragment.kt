/*
 * Shows and manages the connection state of the Hue integration inside a fragment built with
 * Compose. The fragment reads the integration status from a view model shared across the
 * hueIntegration navigation graph and maps its client status onto the screen's ConnectionStatus.
 * The buttons on the screen start bridge discovery, which moves to the bridge search destination,
 * or ask for confirmation before deleting the integration. Loading, dialog and status flags are
 * held in saveable Compose state, and the view model's observers update them.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.hue

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.brasarix.androidclient.R
import com.brasarix.connecteddevices.screens.hue.ConnectionStatus
import com.brasarix.connecteddevices.screens.hue.HueConnectScreen
import com.brasarix.connecteddevices.screens.hue.HuePrimaryButton
import com.brasarix.connecteddevices.screens.hue.HueSecondaryButton
import com.brasarix.dialog.SenseDialog
import com.brasarix.dialog.SenseLoadingDialog
import com.brasarix.models.IntegrationStatusItem
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.theme.util.LifeCycleEffect
import com.brasarix.utils.URLUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HueConnectFragment : Hilt_HueConnectFragment() {

    @Inject
    lateinit var urlUtil: URLUtil

    /**
     * Scoped to the hueIntegration nav graph, so the other destinations in that graph get this
     * same instance and its state for as long as the graph stays on the back stack.
     */
    internal val viewModel: HueViewModel by hiltNavGraphViewModels(R.id.hueIntegration)
    private val args: HueConnectFragmentArgs by navArgs()

    @Composable
    override fun BuildContent() {
        // A null value means no status has arrived yet; the screen gets a null connection status
        // until the first emission.
        var clientStatus by rememberSaveable {
            mutableStateOf<IntegrationStatusItem.ClientStatus?>(null)
        }
        var isLoading by rememberSaveable { mutableStateOf(true) }
        var showLoadingDialog by rememberSaveable { mutableStateOf(false) }
        var showDeleteDialog by rememberSaveable { mutableStateOf(false) }
        val lifecycleOwner = LocalLifecycleOwner.current
        LifeCycleEffect({
            // Seeds the view model from the navigation argument before the observers below are
            // attached.
            viewModel.setIntegrationStatusItem(args.integrationStatusItem)
            viewModel.hueState.observe(lifecycleOwner) {
                when (it) {
                    HueViewModel.HueState.BridgeDiscoveryRunning -> {
                        // Starting discovery from either primary button leads here, and the search
                        // destination shares this graph-scoped view model.
                        findNavController().navigate(HueConnectFragmentDirections.toHueBridgeSearch())
                    }
                    else -> Unit
                }
            }
            viewModel.integrationStatusItem.observe(lifecycleOwner) {
                // Any emission, even a null one, ends the initial loading state.
                isLoading = false
                if (it?.clientStatus == null) {
                    // When the item or its client status is missing, a fresh request is made. For
                    // example, an argument with a null clientStatus triggers a request, and a
                    // later emission with CONNECTED then shows Connected.
                    viewModel.requestIntegrationStatusItem()
                }
                clientStatus = it?.clientStatus
            }
            viewModel.integrationStatusItemError.observe(lifecycleOwner) { senseError ->
                isLoading = false
                // If the fragment has no view at that moment, no snackbar is shown and the error
                // is dropped.
                view?.let {
                    SnackbarUtil.Builder(it, SnackbarUtil.Mode.Failed)
                        .body(senseError)
                        .onRetryIndefinite {
                            viewModel.requestIntegrationStatusItem()
                        }
                        .build()
                }
            }
            viewModel.deleteIntegrationStatuesItem.observe(lifecycleOwner) {
                // The loading dialog is hidden for every delete state, including the states that
                // fall through to else.
                showLoadingDialog = false
                when (it) {
                    HueViewModel.DeleteIntegrationState.Deleted -> {
                        // After a successful deletion, the fragment leaves this screen.
                        findNavController().popBackStack()
                    }
                    is HueViewModel.DeleteIntegrationState.Error -> {
                        view?.let { view ->
                            SnackbarUtil
                                .Builder(view, SnackbarUtil.Mode.Failed)
                                .body(it.senseError)
                                .onRetryIndefinite {
                                    // A retry shows the loading dialog again before it repeats the
                                    // request, the same way the confirm path in the delete dialog
                                    // does.
                                    showLoadingDialog = true
                                    viewModel.requestDeleteIntegrationStatusItem()
                                }
                                .build()
                        }
                    }
                    else -> Unit
                }
            }
        })

        if (showLoadingDialog) {
            SenseLoadingDialog()
        }

        if (showDeleteDialog) {
            SenseDialog(
                onDismissRequest = { showDeleteDialog = false },
                title = stringResource(com.brasarix.strings.R.string.disable_hue),
                body = stringResource(com.brasarix.strings.R.string.delete_hue_message),
                positiveButtonText = stringResource(com.brasarix.strings.R.string.confirm),
                negativeButtonText = stringResource(com.brasarix.strings.R.string.cancel),
                onPositiveButtonClick = {
                    showDeleteDialog = false
                    showLoadingDialog = true
                    viewModel.requestDeleteIntegrationStatusItem()
                },
                onNegativeButtonClick = {
                    showDeleteDialog = false
                }
            )
        }

        HueConnectScreen(
            isLoading = isLoading,
            connectionStatus = when (clientStatus) {
                // NONE shows as Unknown rather than Disconnected; null passes through so the
                // screen can tell that no status is available yet.
                IntegrationStatusItem.ClientStatus.NONE -> ConnectionStatus.Unknown

                IntegrationStatusItem.ClientStatus.CONNECTED -> ConnectionStatus.Connected

                IntegrationStatusItem.ClientStatus.DISCONNECTED ->
                    ConnectionStatus.Disconnected
                null -> null
            },
            onCancelClick = {
                findNavController().popBackStack()
            },
            onPrimaryButtonClick = {
                when (it) {
                    HuePrimaryButton.Enable -> viewModel.startBridgeDiscovery()
                    HuePrimaryButton.Reconnect -> viewModel.startBridgeDiscovery(true)
                    // Disable, whether from the primary or the secondary button, only opens the
                    // confirmation dialog; deletion starts from that dialog's positive button.
                    HuePrimaryButton.Disable -> showDeleteDialog = true
                    else -> {}
                }
            },
            onSecondaryButtonClick = {
                when (it) {
                    HueSecondaryButton.Disable -> showDeleteDialog = true
                    HueSecondaryButton.LearnMore -> {
                        activity?.let {
                            // The learn-more link is opened only while the fragment is attached to
                            // an activity.
                            urlUtil.openURL(it, com.brasarix.strings.R.string.url_learn_hue)
                        }
                    }
                }
            }
        )
    }
}
