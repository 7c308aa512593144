/*
 * Hosts the Wiser home devices settings screen in a Hilt fragment whose Compose content is driven
 * by WiserHomeDevicesViewModel. The view model's state decides whether a loading dialog and a
 * disable-confirmation dialog appear, and sets the screen's loading, connected and troubleshoot
 * flags. Its one-shot events become navigation, URL opening or an error snackbar. Screen buttons
 * call straight back into the view model.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.wiser.homedevices

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.homedevices.WiserHomeDevicesViewModel.Event
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.homedevices.WiserHomeDevicesViewModel.Event.NavigateToEvent
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.homedevices.WiserHomeDevicesViewModel.Event.OpenUrlEvent
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.homedevices.WiserHomeDevicesViewModel.Event.ShowSnackbarErrorEvent
import com.brasarix.connecteddevices.screens.WiserHomeDevicesScreen
import com.brasarix.dialog.SenseDialog
import com.brasarix.dialog.SenseLoadingDialog
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.strings.R
import com.brasarix.theme.util.LifeCycleEffect
import com.brasarix.utils.URLUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WiserHomeDevicesFragment : Hilt_WiserHomeDevicesFragment() {

    /**
     * Set by Hilt field injection; being lateinit, reading it before injection throws.
     */
    @Inject
    lateinit var urlUtil: URLUtil

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * but not the fragment's removal.
     */
    private val viewModel: WiserHomeDevicesViewModel by viewModels()

    @Composable
    override fun BuildContent() {
        LifeCycleEffect(
            onResume = viewModel::onResume
        )

        viewModel.events.CollectAndClear { event ->
            when (event) {
                Event.NavigateBackEvent -> {
                    findNavController().popBackStack()
                }

                is NavigateToEvent -> {
                    findNavController().navigate(event.directions)
                }

                is OpenUrlEvent -> {
                    // If the fragment has no activity the URL is not opened; the string resource
                    // is resolved against that activity.
                    activity?.let {
                        urlUtil.openURL(
                            activity = it,
                            url = event.urlRes.getString(it)
                        )
                    }
                }

                is ShowSnackbarErrorEvent -> {
                    // With no view, for example after the view is destroyed, the error snackbar is
                    // dropped.
                    view?.let {
                        SnackbarUtil
                            .Builder(it, SnackbarUtil.Mode.Failed)
                            .body(event.error)
                            .onRetryIndefinite {
                                when (event.retryState) {
                                    WiserHomeDevicesViewModel.RetryState.LoadIntegrationStatusItem -> {
                                        viewModel.load()
                                    }

                                    WiserHomeDevicesViewModel.RetryState.ConnectIntegrationStatusItem -> {
                                        viewModel.requestConnectWiser()
                                    }

                                    WiserHomeDevicesViewModel.RetryState.DeleteIntegrationStatusItem -> {
                                        viewModel.requestDisconnectWiser()
                                    }

                                    else -> {
                                    }
                                }
                            }
                            .build()
                    }
                }
            }
        }

        // Collection pauses while the lifecycle is below STARTED, so the flags below reflect the
        // latest state only while visible.
        val state = viewModel.state.collectAsStateWithLifecycle()

        // isActionLoading drives this overlay dialog, separate from isContentLoading, which the
        // screen itself shows.
        if (state.value.isActionLoading) {
            SenseLoadingDialog()
        }

        if (state.value.showDisableIntegrationConfirmation) {
            // Dismissing outside the dialog and pressing cancel both go to
            // dismissDisableIntegrationConfirmation; only the positive button confirms.
            SenseDialog(
                onDismissRequest = viewModel::dismissDisableIntegrationConfirmation,
                title = stringResource(R.string.delete_wiser_home_devices),
                body = stringResource(R.string.delete_wiser_message),
                positiveButtonText = stringResource(R.string.confirm),
                negativeButtonText = stringResource(R.string.cancel),
                onPositiveButtonClick = viewModel::confirmDisableIntegration,
                onNegativeButtonClick = viewModel::dismissDisableIntegrationConfirmation,
            )
        }

        // Rendered on every composition, beneath any dialog shown above.
        WiserHomeDevicesScreen(
            isLoading = state.value.isContentLoading,
            isConnected = state.value.isConnected,
            showTroubleshootButton = state.value.showTroubleshootButton,
            onCancelClick = viewModel::onCancelButtonClick,
            onPrimaryClick = viewModel::onPrimaryButtonClick,
            onLearnMoreClick = viewModel::onLearnMoreClick,
            onTroubleshootClick = viewModel::onTroubleshootClick,
        )
    }
}
