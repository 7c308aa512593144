/*
 * Hosts the Wemo connected-device settings screen as a Compose UI whose state and one-off events
 * come from WemoViewModel. Events drive navigation, URL opening and error snackbars, and each
 * snackbar's retry action calls the view-model request that failed. State is collected with
 * lifecycle awareness and drives a loading overlay, a disable-integration confirmation dialog and
 * the main WemoScreen. User actions on the dialog and screen are passed straight back to
 * view-model methods.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.wemo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.brasarix.androidclient.ui.settings.connecteddevices.wemo.WemoViewModel.Event.NavigateBackEvent
import com.brasarix.androidclient.ui.settings.connecteddevices.wemo.WemoViewModel.Event.NavigateToEvent
import com.brasarix.androidclient.ui.settings.connecteddevices.wemo.WemoViewModel.Event.OpenUrlEvent
import com.brasarix.androidclient.ui.settings.connecteddevices.wemo.WemoViewModel.Event.ShowSnackbarErrorEvent
import com.brasarix.androidclient.ui.settings.connecteddevices.wemo.WemoViewModel.RetryState.ConnectIntegrationStatusItem
import com.brasarix.androidclient.ui.settings.connecteddevices.wemo.WemoViewModel.RetryState.DeleteIntegrationStatusItem
import com.brasarix.androidclient.ui.settings.connecteddevices.wemo.WemoViewModel.RetryState.LoadIntegrationStatusItem
import com.brasarix.connecteddevices.screens.WemoScreen
import com.brasarix.dialog.SenseDialog
import com.brasarix.dialog.SenseLoadingDialog
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.strings.R
import com.brasarix.utils.URLUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WemoFragment : Hilt_WemoFragment() {

    /**
     * Hilt fills this in when the fragment attaches, so it is only read later, from event
     * handling.
     */
    @Inject
    lateinit var urlUtil: URLUtil

    /**
     * The view model is scoped to this fragment, so its state outlives recompositions and
     * configuration changes.
     */
    private val viewModel by viewModels<WemoViewModel>()

    @Composable
    override fun BuildContent() {
        viewModel.events.CollectAndClear { event ->
            when (event) {
                NavigateBackEvent -> {
                    findNavController().popBackStack()
                }
                is NavigateToEvent -> {
                    findNavController().navigate(event.directions)
                }
                is OpenUrlEvent -> {
                    // If the fragment is detached, activity is null and the URL is not opened.
                    activity?.let { activity ->
                        urlUtil.openURL(activity, event.urlRes.getString(activity))
                    }
                }
                is ShowSnackbarErrorEvent -> {
                    // With no view, the error is dropped and no snackbar appears.
                    view?.let {
                        // The snackbar stays until dismissed, and its retry action replays the
                        // request named by retryState. For example, a failed disconnect reruns
                        // requestDisconnectWemoLink.
                        SnackbarUtil.Builder(it, SnackbarUtil.Mode.Failed)
                            .body(event.error)
                            .onRetryIndefinite {
                                // Repeat the request that failed
                                when (event.retryState) {
                                    LoadIntegrationStatusItem -> viewModel.load()
                                    ConnectIntegrationStatusItem -> viewModel.requestConnectWemoLink()
                                    DeleteIntegrationStatusItem -> viewModel.requestDisconnectWemoLink()
                                }
                            }
                            .build()
                    }
                }
            }
        }

        // Collection pauses while the lifecycle is below STARTED, so the UI does not update in the
        // background.
        val state by viewModel.state.collectAsStateWithLifecycle()

        // This overlay tracks pending connect or disconnect actions, separately from
        // isContentLoading, which WemoScreen receives.
        if (state.isActionLoading) {
            SenseLoadingDialog()
        }

        // Dismissing and Cancel share one handler, so only the positive button calls
        // confirmDisableIntegration.
        if (state.showDisableIntegrationConfirmation) {
            SenseDialog(
                onDismissRequest = viewModel::dismissDisableIntegrationConfirmation,
                title = stringResource(id = R.string.disable_integration),
                body = stringResource(
                    id = R.string.disable_integration_body,
                    stringResource(id = R.string.wemo_insight_smart_plug)
                ),
                positiveButtonText = stringResource(id = R.string.confirm),
                negativeButtonText = stringResource(id = R.string.cancel),
                onPositiveButtonClick = viewModel::confirmDisableIntegration,
                onNegativeButtonClick = viewModel::dismissDisableIntegrationConfirmation,
            )
        }

        // Arguments are positional, so their order must match WemoScreen's parameter order.
        WemoScreen(
            state.isContentLoading,
            state.isWiser,
            state.isConnected,
            state.showTroubleshootButton,
            viewModel::onCancelButtonClick,
            viewModel::onPrimaryButtonClick,
            viewModel::onLearnMoreClick,
            viewModel::onTroubleshootClick
        )
    }
}
