package com.brasarix.androidclient.ui.settings.electricity

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.brasarix.snackbar.SnackbarUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 * This screen displays the user's currently-selected billing cycle start date, and allows them to edit it.
 */
@AndroidEntryPoint
class SetBillingCycleStartFragment: Hilt_SetBillingCycleStartFragment() {
	companion object {
		/**
		 * We send a broadcast with this action whenever the billing start day is updated.
		 * Interested parties should have a corresponding BroadcastReceiver to do what they need to with new date.
		 */
		const val ACTION_BILLING_CYCLE_UPDATED = "sense.settings.intent.action.BILLING_CYCLE_UPDATED"
	}

	private val viewModel: SetBillingCycleStartViewModel by viewModels()

	@Composable
	override fun BuildContent() {
		// Lifecycle-aware collection stops state updates while the screen is below STARTED.
		val uiState by viewModel.state.collectAsStateWithLifecycle()

		// One-shot actions arrive here, separate from the rendered state collected above.
		viewModel.events.CollectAndClear { event ->
			when (event) {
				SetBillingCycleStartViewModel.Event.NavigateBack -> {
					findNavController().popBackStack()
				}
				SetBillingCycleStartViewModel.Event.SaveSucceeded -> {
					// The broadcast is skipped when there is no context, but navigation back still
					// happens.
					context?.let {
						LocalBroadcastManager
							.getInstance(it)
							.sendBroadcast(Intent(ACTION_BILLING_CYCLE_UPDATED))
					}
					findNavController().popBackStack()
				}
				SetBillingCycleStartViewModel.Event.SaveFailed -> {
					// No navigation on failure, so the user stays on this screen to retry.
					SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Failed).build()
				}
			}
		}

		SetBillingCycleStartScreen(
			state = uiState,
			onUpClick = viewModel::cancel,
			onSaveClick = viewModel::save,
			onCycleStartDayChanged = viewModel::setBillingCycleStart,
		)
	}
}
