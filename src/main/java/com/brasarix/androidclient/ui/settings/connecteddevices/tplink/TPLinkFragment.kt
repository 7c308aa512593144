/*
 * Shows the TP-Link integration settings screen as Compose content driven by TPLinkViewModel. The
 * fragment handles one-off events from the view model by navigating, opening a URL or showing a
 * retry snackbar. Its observed state decides whether a loading dialog, a disable-confirmation
 * dialog and the screen contents appear. User actions go back to the view model through method
 * references passed as callbacks.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.tplink

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.brasarix.connecteddevices.screens.TPLinkScreen
import com.brasarix.dialog.SenseDialog
import com.brasarix.dialog.SenseLoadingDialog
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.strings.R
import com.brasarix.utils.URLUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TPLinkFragment : Hilt_TPLinkFragment() {

    @Inject
    lateinit var urlUtil: URLUtil

    private val viewModel by viewModels<TPLinkViewModel>()

    @Composable
    override fun BuildContent() {
        // Each event maps to an effect that needs the activity, the view or the nav controller,
        // none of which the view model holds.
        viewModel.events.CollectAndClear { event ->
            when (event) {
                is TPLinkViewModel.Event.NavigateToEvent -> {
                    findNavController().navigate(event.directions)
                }

                is TPLinkViewModel.Event.OpenUrlEvent -> {
                    // If the fragment has no activity, for example while detached, the URL is not
                    // opened; the string resource is resolved against the activity.
                    activity?.let { activity ->
                        urlUtil.openURL(activity, event.urlRes.getString(activity))
                    }
                }

                TPLinkViewModel.Event.NavigateBackEvent -> {
                    findNavController().popBackStack()
                }

                is TPLinkViewModel.Event.ShowSnackbarErrorEvent -> {
                    // The snackbar needs the fragment's view, so when the view is null no error is
                    // shown.
                    view?.let { view ->
                        SnackbarUtil.Builder(view, SnackbarUtil.Mode.Failed)
                            .body(event.error)
                            .onRetryIndefinite {
                                // The retry state picks which view model call runs again, so a
                                // failed connect retries requestConnectTpLink; any other retry
                                // state makes the retry button do nothing.
                                when (event.retryState) {
                                    TPLinkViewModel.RetryState.LoadIntegrationStatusItem -> viewModel.load()
                                    TPLinkViewModel.RetryState.ConnectIntegrationStatusItem -> viewModel.requestConnectTpLink()
                                    TPLinkViewModel.RetryState.DeleteIntegrationStatusItem -> viewModel.requestDisconnectTpLink()
                                    else -> Unit
                                }
                            }.build()
                    }
                }
            }
        }

        // Collection follows the lifecycle, so state updates are not collected while the fragment
        // is stopped.
        val state by viewModel.state.collectAsStateWithLifecycle()

        if (state.isActionLoading) {
            SenseLoadingDialog()
        }

        // Dismissing the dialog and pressing cancel both call the same dismiss method; only
        // confirm disables the integration.
        if (state.showDisableIntegrationConfirmation) {
            SenseDialog(
                onDismissRequest = viewModel::dismissDisableIntegrationConfirmation,
                title = stringResource(R.string.disable_integration),
                body = stringResource(R.string.disable_integration_body, stringResource(R.string.tp_link)),
                positiveButtonText = stringResource(R.string.confirm),
                negativeButtonText = stringResource(R.string.cancel),
                onPositiveButtonClick = viewModel::confirmDisableIntegration,
                onNegativeButtonClick = viewModel::dismissDisableIntegrationConfirmation
            )
        }

        // Content loading is a separate flag from the action loading that shows the dialog above.
        TPLinkScreen(
            isLoading = state.isContentLoading,
            isWiser = state.isWiser,
            isTpLinkConnected = state.isConnected,
            showTroubleshootButton = state.showTroubleshootButton,
            onCancelClick = viewModel::onCancelButtonClick,
            onPrimaryClick = viewModel::onPrimaryButtonClick,
            onLearnMoreClick = viewModel::onLearnMoreClick,
            onTroubleshootClick = viewModel::onTroubleshootClick
        )
    }
}
