/*
 * Shows and edits the billing cycle start day on a Compose screen backed by
 * SetBillingCycleStartViewModel. The fragment feeds the view model's state into
 * SetBillingCycleStartScreen and passes the view model's cancel, save and setBillingCycleStart
 * methods down as callbacks. One-off events flow back the other way: NavigateBack pops the
 * navigation stack, and SaveSucceeded sends a local broadcast and then pops. SaveFailed shows a
 * failure snackbar.
 */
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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brasarix.strings.R
import com.brasarix.theme.color.senseOrange
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseLabelValueFieldDropdown
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarActionButton
import com.brasarix.theme.legacy.controls.SenseNavBarNavButton
import com.brasarix.theme.legacy.controls.SenseScaffold

/**
 * This screen displays the user's currently-selected billing cycle start date, and allows them to edit it.
 */
@AndroidEntryPoint
class SetBillingCycleStartFragment: Hilt_SetBillingCycleStartFragment() {
	/**
	 * This is the action of the Intent sent through LocalBroadcastManager after a successful save;
	 * that Intent carries no extras, so receivers get no date from it.
	 */
	companion object {
		/**
		 * We send a broadcast with this action whenever the billing start day is updated.
		 * Interested parties should have a corresponding BroadcastReceiver to do what they need to with new date.
		 */
		const val ACTION_BILLING_CYCLE_UPDATED = "sense.settings.intent.action.BILLING_CYCLE_UPDATED"
	}

	/**
	 * The view model is scoped to this fragment by viewModels(), so it outlives configuration
	 * changes of the fragment.
	 */
	private val viewModel: SetBillingCycleStartViewModel by viewModels()

	@Composable
	override fun BuildContent() {
		// State is collected with the lifecycle, so updates are gathered only while the lifecycle
		// is at least STARTED, and each new state triggers recomposition.
		val uiState by viewModel.state.collectAsStateWithLifecycle()

		// These branches run the Android side effects (navigation, broadcast, snackbar), which the
		// screen composable never sees; the composable only receives state and callbacks.
		viewModel.events.CollectAndClear { event ->
			when (event) {
				SetBillingCycleStartViewModel.Event.NavigateBack -> {
					findNavController().popBackStack()
				}
				SetBillingCycleStartViewModel.Event.SaveSucceeded -> {
					// The broadcast is skipped when the fragment has no context, but the
					// back-stack pop below still runs; sending before popping keeps the broadcast
					// ahead of navigation.
					context?.let {
						LocalBroadcastManager
							.getInstance(it)
							.sendBroadcast(Intent(ACTION_BILLING_CYCLE_UPDATED))
					}
					findNavController().popBackStack()
				}
				SetBillingCycleStartViewModel.Event.SaveFailed -> {
					// requireView() throws if the fragment has no view, so this branch expects the
					// screen to still be showing when the failure arrives.
					SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Failed).build()
				}
			}
		}

		SetBillingCycleStartScreen(
			state = uiState,
			cancel = viewModel::cancel,
			save = viewModel::save,
			setBillingCycleStart = viewModel::setBillingCycleStart,
		)
	}
}

/**
 * The screen holds no state of its own: Save's enabled flag comes only from state.saveEnabled, and
 * the dropdown shows state.billingCycleStart, so the caller owns every change.
 */
@Composable
fun SetBillingCycleStartScreen(
    state: SetBillingCycleStartViewModel.State,
    cancel: () -> Unit,
    save: () -> Unit,
    setBillingCycleStart: (UInt?) -> Unit
) {
    SenseScaffold(
        topBar = {
            SenseNavBar(
                title = stringResource(R.string.billing_cycle_start),
                navigation = {
                    SenseNavBarNavButton(text = stringResource(R.string.cancel), onClick = cancel)
                }, action = {
                    SenseNavBarActionButton(
                        text = stringResource(R.string.save),
                        onClick = save,
                        enabled = state.saveEnabled
                    )
                }
            )
        }
    ) {
        Column(
            modifier = Modifier
                .padding(it)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // One style is shared by the description texts; the note below copies it and changes
            // only the color to orange.
            val descriptionStyle = SenseTheme.typography.paragraph.tertiary.copy(
                color = SenseTheme.colors.secondaryTextColor,
                fontSize = 15.sp,
                lineHeight = 20.sp
            )
            Text(
                text = stringResource(R.string.billing_cycle_start_desc1),
                style = descriptionStyle,
                modifier = Modifier
                    .padding(top = 24.dp)
                    .padding(horizontal = 15.dp)
            )
            // The dropdown offers 29 choices: null followed by days 1 to 28. Picking day 5 passes
            // 5u to setBillingCycleStart, and an unset start gives a null current value.
            SenseLabelValueFieldDropdown(
                label = stringResource(R.string.day_of_month),
                currentValue = state.billingCycleStart?.toString(),
                values = listOf(null) + (1..28).map { day -> day.toUInt() },
                onValueSelected = { setBillingCycleStart(it) },
                modifier = Modifier
                    .padding(top = 10.dp)
            )
            Text(
                text = stringResource(R.string.billing_cycle_start_desc2),
                style = descriptionStyle,
                modifier = Modifier
                    .padding(top = 10.dp)
                    .padding(horizontal = 15.dp)
            )
            Text(
                text = stringResource(R.string.electricity_cost_cycle_start_note),
                style = descriptionStyle.copy(color = senseOrange),
                modifier = Modifier
                    .padding(top = 24.dp)
                    .padding(horizontal = 15.dp)
            )
        }
    }
}

/**
 * The preview keeps its own billingCycleStart in remembered state, so picking a day in an
 * interactive preview updates the shown value; saveEnabled stays fixed at true.
 */
@Preview
@Composable
private fun SetBillingCycleStartScreen_Preview() {
    var billingCycleStart by remember { mutableStateOf<UInt?>(null) }
    SenseThemePreviewDefaults {
        SetBillingCycleStartScreen(
            SetBillingCycleStartViewModel.State(
                billingCycleStart = billingCycleStart, saveEnabled = true
            ), cancel = {}, save = {}, setBillingCycleStart = {
                billingCycleStart = it
            }
        )
    }
}
