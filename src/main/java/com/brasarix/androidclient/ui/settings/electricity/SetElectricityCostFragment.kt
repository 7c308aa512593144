/*
 * Hosts the Compose screen for setting electricity cost and ties it to the view model's state and
 * one-shot events. Initial data loads on create, and realtime updates run only between start and
 * stop. Events hide the keyboard, go back, or show a failure snackbar that may retry a load. State
 * drives the loading dialog and the screen, while the cost text is read from and written back to
 * the view model directly.
 */
package com.brasarix.androidclient.ui.settings.electricity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.brasarix.androidclient.ui.settings.electricity.SetElectricityCostViewModel.Event
import com.brasarix.androidclient.ui.settings.electricity.SetElectricityCostViewModel.RetryAction
import com.brasarix.dialog.SenseLoadingDialog
import com.brasarix.electricityinfo.SetElectricityCostScreen
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.snackbar.SnackbarUtil.Mode.Failed
import com.brasarix.theme.util.LifeCycleEffect
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SetElectricityCostFragment : Hilt_SetElectricityCostFragment() {

    /**
     * The view model is scoped to this fragment, and Hilt supplies its factory through the
     * entry-point annotation.
     */
    private val viewModel by viewModels<SetElectricityCostViewModel>()

    @Composable
    override fun BuildContent() {
        // Start and stop are paired, so realtime updates do not keep running while the fragment is
        // not visible.
        LifeCycleEffect(
            onCreate = viewModel::loadInitialState,
            onStart = viewModel::startRealtimeUpdates,
            onStop = viewModel::stopRealtimeUpdates,
        )

        // There may be no keyboard controller, hence the safe call below.
        val softwareKeyboardController = LocalSoftwareKeyboardController.current
        viewModel.events.CollectAndClear { event ->
            when (event) {
                Event.HideKeyboardEvent -> {
                    softwareKeyboardController?.hide()
                }
                Event.NavigateBackEvent -> {
                    findNavController().popBackStack()
                }
                is Event.ShowFailureSnackbar -> {
                    // If the fragment has no view, for example after it was destroyed, the failure
                    // is dropped silently.
                    view?.let {
                        // The snackbar only offers a retry when the failed action is known
                        SnackbarUtil.Builder(it, Failed).run {
                            when (event.retryAction) {
                                null -> {
                                    // Returning the builder unchanged gives a plain failure
                                    // snackbar with no retry action.
                                    this
                                }
                                RetryAction.LoadMonitorAttributes -> {
                                    onRetryIndefinite(viewModel::loadMonitorAttributes)
                                }
                                RetryAction.LoadElectricityCost -> {
                                    onRetryIndefinite(viewModel::loadElectricityCost)
                                }
                            }
                        }
                            .build()
                    }
                }
            }
        }

        // Collection pauses whenever the lifecycle falls below started.
        val state by viewModel.state.collectAsStateWithLifecycle()
        if (state.showLoadingDialog) {
            SenseLoadingDialog()
        }

        // The cost is read from viewModel.cost rather than from state, so typing bypasses the
        // state flow.
        SetElectricityCostScreen(
            isLoading = state.isLoading,
            nationalAbr = state.nationalAbr,
            nationalAvg = state.nationalAvg,
            stateAbr = state.stateAbr,
            stateAvg = state.stateAvg,
            saveEnabled = state.saveEnable,
            centsValue = viewModel.cost,
            onCentsValueChange = viewModel::onCostChange,
            onCancelClick = viewModel::cancel,
            onSaveClick = viewModel::save,
        )
    }
}
