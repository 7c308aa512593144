/*
 * Hosts the Ecobee thermostat settings screen in Compose, drawing it from the view model's state
 * and acting on the one-shot events the view model emits. On each composition it hooks resume into
 * the view model. It handles events by navigating, opening a URL or showing a failure snackbar
 * whose retry calls the failed view-model action again. It then layers a loading dialog and a
 * disable confirmation over the main screen, and user actions go back to the view model through
 * method references.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.ecobee

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.brasarix.connecteddevices.screens.EcobeeThermostatScreen
import com.brasarix.dialog.SenseDialog
import com.brasarix.dialog.SenseLoadingDialog
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.theme.util.LifeCycleEffect
import com.brasarix.utils.URLUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EcobeeThermostatFragment : Hilt_EcobeeThermostatFragment() {

    /**
     * Injected by Hilt as a lateinit field, so it must not be read before injection; it is only
     * used here to open URLs from OpenUrlEvent.
     */
    @Inject
    lateinit var urlUtil: URLUtil
    private val viewModel: EcobeeThermostatViewModel by viewModels()

    @Composable
    override fun BuildContent() {
        // The view model hears of every resume, including a return from the browser opened by
        // OpenUrlEvent.
        LifeCycleEffect(
            onResume = {
                viewModel.onResume()
            }
        )

        viewModel.events.CollectAndClear { event ->
            when (event) {
                EcobeeThermostatViewModel.Event.NavigateBackEvent -> {
                    findNavController().popBackStack()
                }
                is EcobeeThermostatViewModel.Event.NavigateToEvent -> {
                    findNavController().navigate(event.directions)
                }
                is EcobeeThermostatViewModel.Event.OpenUrlEvent -> {
                    // If the fragment has no activity, the event is dropped and no URL opens; the
                    // activity both resolves the string resource and is the context for opening
                    // it.
                    activity?.let {
                        val url = event.urlRes.getString(it)
                        urlUtil.openURL(it, url)
                    }
                }
                is EcobeeThermostatViewModel.Event.ShowSnackbarErrorEvent -> {
                    // Without a view there is nothing to anchor the snackbar, so the error is
                    // silently skipped.
                    view?.let {
                        SnackbarUtil.Builder(it, SnackbarUtil.Mode.Failed)
                            .body(event.error)
                            .onRetryIndefinite {
                                // Retry the operation that failed
                                when (event.retryState) {
                                    // retryState maps the failure back to the call that caused it:
                                    // a failed status load runs load again, a failed connect runs
                                    // requestConnectEcobee, and a failed delete runs
                                    // requestDisconnectEcobee.
                                    EcobeeThermostatViewModel.RetryState.LoadIntegrationStatusItem -> {
                                        viewModel.load()
                                    }
                                    EcobeeThermostatViewModel.RetryState.ConnectIntegrationStatusItem -> {
                                        viewModel.requestConnectEcobee()
                                    }
                                    EcobeeThermostatViewModel.RetryState.DeleteIntegrationStatusItem -> {
                                        viewModel.requestDisconnectEcobee()
                                    }
                                }
                            }
                            .build()
                    }
                }
            }
        }

        val state by viewModel.state.collectAsStateWithLifecycle()

        // The loading and confirmation flags are checked separately, so both dialogs can be shown
        // at the same time.
        if (state.isActionLoading) {
            SenseLoadingDialog()
        }

        if (state.showDisableIntegrationConfirmation) {
            // Dismissing the dialog and pressing cancel both call
            // dismissDisableIntegrationConfirmation; only the positive button calls
            // confirmDisableIntegration.
            SenseDialog(
                onDismissRequest = viewModel::dismissDisableIntegrationConfirmation,
                title = stringResource(id = com.brasarix.strings.R.string.disable_ecobee),
                body = stringResource(id = com.brasarix.strings.R.string.delete_ecobee_message),
                positiveButtonText = stringResource(id = com.brasarix.strings.R.string.confirm),
                negativeButtonText = stringResource(id = com.brasarix.strings.R.string.cancel),
                onPositiveButtonClick = viewModel::confirmDisableIntegration,
                onNegativeButtonClick = viewModel::dismissDisableIntegrationConfirmation
            )
        }

        // The arguments are positional, so their order must match the screen's parameters: content
        // loading, connected, then the cancel, primary and learn-more callbacks.
        EcobeeThermostatScreen(
            state.isContentLoading,
            state.isConnected,
            viewModel::onCancelButtonClick,
            viewModel::onPrimaryButtonClick,
            viewModel::onLearnMoreClick
        )
    }
}
