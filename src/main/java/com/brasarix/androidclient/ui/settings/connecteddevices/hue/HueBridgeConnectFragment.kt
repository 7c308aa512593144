/*
 * Runs the Hue bridge connection step of the hueIntegration navigation graph, sharing one
 * HueViewModel with the graph's other screens. An observer of hueState sets Compose flags: a
 * connection error stops loading and shows a retry-or-cancel dialog, a saved network opens the
 * success screen, and a failed save shows an indefinite snackbar whose retry sends the bridge
 * details again. The back button, the dialog's cancel and the screen's cancel all leave the whole
 * Hue flow.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.hue

import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.brasarix.androidclient.R
import com.brasarix.connecteddevices.screens.hue.HueBridgeConnectScreen
import com.brasarix.dialog.SenseDialog
import com.brasarix.dialog.SenseLoadingDialog
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.theme.util.LifeCycleEffect
import dagger.hilt.android.AndroidEntryPoint
import com.brasarix.strings.R as StringsR

@AndroidEntryPoint
class HueBridgeConnectFragment : Hilt_HueBridgeConnectFragment() {

    /**
     * Scoped to the hueIntegration graph, so state set on earlier screens of the flow, such as
     * discovery results, is still there here.
     */
    private val viewModel: HueViewModel by hiltNavGraphViewModels(R.id.hueIntegration)

    @Composable
    override fun BuildContent() {
        // rememberSaveable keeps these flags across configuration changes; isLoading starts true
        // and only a ConnectionError turns it off.
        var isLoading: Boolean by rememberSaveable { mutableStateOf(true) }
        var showConnectionErrorAlert by rememberSaveable { mutableStateOf(false) }
        var showLoadingDialog by rememberSaveable { mutableStateOf(false) }
        val owner = LocalLifecycleOwner.current
        LifeCycleEffect({
            viewModel.hueState.observe(owner) { state ->
                state?.let {
                    if (state == HueViewModel.HueState.ConnectionError) {
                        showConnectionErrorAlert = true
                        isLoading = false
                    } else if (state == HueViewModel.HueState.NetworkSaved) {
                        findNavController().navigate(
                            HueBridgeConnectFragmentDirections.toHueBridgeConnectSuccess()
                        )
                    } else if (state == HueViewModel.HueState.NetworkSaveError) {
                        // Hidden before the snackbar shows; the retry sets it true again so the
                        // loading dialog covers the repeated save until the next state arrives.
                        showLoadingDialog = false
                        view?.let { view ->
                            SnackbarUtil.Builder(
                                view, SnackbarUtil.Mode.Failed
                            ).onRetryIndefinite {
                                viewModel.saveBridgeDetailsOnServer()
                                showLoadingDialog = true
                            }.build()
                        }
                    }
                }
            }
            // Registered with the fragment as lifecycle owner, so the callback goes away with the
            // fragment.
            requireActivity().onBackPressedDispatcher.addCallback(this) {
                cancelHueConnect()
            }
        })
        if (showLoadingDialog) {
            SenseLoadingDialog()
        }
        if (showConnectionErrorAlert) {
            // Back press and outside taps can't dismiss it, so the user must choose: retry
            // restarts discovery and goes back to search, cancel leaves the flow.
            SenseDialog(
                onDismissRequest = { showConnectionErrorAlert = false },
                title = stringResource(id = StringsR.string.link_fail),
                body = stringResource(id = StringsR.string.hue_link_fail_body),
                positiveButtonText = stringResource(id = StringsR.string.try_again),
                negativeButtonText = stringResource(id = StringsR.string.cancel),
                onPositiveButtonClick = {
                    showConnectionErrorAlert = false
                    viewModel.startBridgeDiscovery()
                    findNavController().navigate(
                        HueBridgeConnectFragmentDirections.toHueBridgeSearch()
                    )
                },
                onNegativeButtonClick = {
                    showConnectionErrorAlert = false
                    cancelHueConnect()
                },
                properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
            )
        }
        HueBridgeConnectScreen(isLoading = isLoading) { cancelHueConnect() }
    }

    /**
     * Passing true pops the hueIntegration destination itself, not just the screens above it.
     */
    private fun cancelHueConnect() =
        findNavController().popBackStack(R.id.hueIntegration, true)
}
