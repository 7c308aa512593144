/*
 * Shows and edits firmware update settings: a Hilt fragment observes a view model's uniflow states
 * and renders them with Compose, and turns one-off failure events into snackbars with a retry
 * action. FirmwareSettingsContent lays out a scrollable column of two sections.
 * UpdatePreferencesSection holds manual/automatic radio rows, and NotificationSection holds two
 * toggle rows. The composables keep no state of their own: every row forwards its tap to a view
 * model method, and what is shown selected changes only when the view model emits a new state.
 */
package com.brasarix.androidclient.ui.dashboard.panel.firmware.settings

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brasarix.androidclient.ui.trends.panel.firmware.settings.FirmwareSettingsViewModel
import com.brasarix.snackbar.SnackbarUtil
import dagger.hilt.android.AndroidEntryPoint
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.states

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.brasarix.strings.R
import com.brasarix.theme.color.gray40
import com.brasarix.theme.legacy.compose.SenseColors
import com.brasarix.theme.legacy.compose.SenseColorsPreviewParameterProvider
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.controls.SenseListItem
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarActionButton
import com.brasarix.theme.legacy.controls.SenseRadioButton
import com.brasarix.theme.legacy.controls.SenseScaffold
import com.brasarix.theme.legacy.controls.SenseToggle
import com.brasarix.theme.legacy.controls.senseTextButtonColors

/**
 * Annotated as an Android entry point so that viewModels() below can obtain the Hilt-provided view
 * model.
 */
@AndroidEntryPoint
class FirmwareSettingsFragment : Hilt_FirmwareSettingsFragment() {
    /**
     * viewModels() scopes the view model to this fragment, so BuildContent and the event handler
     * in onViewCreated share one instance across recompositions and configuration changes.
     */
    val viewModel: FirmwareSettingsViewModel by viewModels()

    @Composable
    override fun BuildContent() {
        // observeAsState recomposes on each emitted state and yields null until the first one
        // arrives.
        val state by viewModel.states.observeAsState()
        // Nothing is drawn before the first state. The cast below requires every emitted state to
        // be a FirmwareSettingsState, and any other state type would throw ClassCastException.
        if (state != null) {
            // View model actions are passed as method references, so the composable depends only
            // on lambdas. The trailing lambda is onCloseClicked, which pops this screen off the
            // navigation back stack.
            FirmwareSettingsContent(
                state as FirmwareSettingsViewModel.FirmwareSettingsState,
                viewModel::manualUpdateSelected,
                viewModel::automaticUpdateSelected,
                viewModel::toggleNotifyNewUpdate,
                viewModel::toggleNotifyUpdateComplete,
            ) { findNavController().popBackStack() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered once the view exists, because each branch builds its snackbar on
        // requireView().
        onEvents(viewModel) { event ->
            when (event) {
                // A notification fetch failure retries through updateSettings. UpdateFailed
                // instead carries its own retryMethod, so its retry repeats whichever update call
                // produced it.
                FirmwareSettingsViewModel.FirmwareSettingsEvent.FetchNotificationError ->
                    SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Failed)
                        .onRetry { viewModel.updateSettings() }
                        .build()
                is FirmwareSettingsViewModel.FirmwareSettingsEvent.UpdateFailed ->
                    SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Failed)
                        .onRetry { event.retryMethod.invoke() }
                        .build()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so returning to this screen asks the view
        // model to reload its settings each time.
        viewModel.attemptReload()
    }
}

/**
 * Renders the firmware settings screen for the given [state].
 */
@Composable
fun FirmwareSettingsContent(
    state: FirmwareSettingsViewModel.FirmwareSettingsState,
    manualUpdateClicked: () -> Unit,
    automaticUpdateClicked: () -> Unit,
    notifyNewUpdateClicked: () -> Unit,
    notifyUpdateCompleteClicked: () -> Unit,
    onCloseClicked: () -> Unit,
) {
    // The nav bar holds the title and a Close button tinted gray40. The column below is the
    // scaffold's body.
    SenseScaffold(
        navBar = {
            SenseNavBar(
                title = stringResource(R.string.update_settings),
            ) {
                SenseNavBarActionButton(
                    text = stringResource(id = R.string.close),
                    onClick = onCloseClicked,
                    colors = senseTextButtonColors(contentColor = gray40)
                )
            }
        },
    ) {
        // verticalScroll lets both sections scroll when they are taller than the screen.
        // rememberScrollState keeps the scroll offset across recompositions.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This padding is applied before the section adds its background, so the 24dp gap
            // above the section stays outside the container color.
            UpdatePreferencesSection(
                firmwareUpdateMode = state.updateMode,
                modifier = Modifier.padding(top = 24.dp),
                manualUpdateClicked = manualUpdateClicked,
                automaticUpdateClicked = automaticUpdateClicked
            )

            // This section also gets 24dp bottom padding, which leaves an uncolored gap after the
            // last section at the end of the scroll.
            NotificationSection(
                newUpdateEnabled = state.notifyNewUpdateAvailable,
                updateCompleteEnabled = state.notifyUpdateComplete,
                modifier = Modifier.padding(top = 24.dp, bottom = 24.dp),
                notifyNewUpdateClicked = notifyNewUpdateClicked,
                notifyUpdateCompleteClicked = notifyUpdateCompleteClicked
            )
        }
    }
}

/**
 * Renders a section containing device update preferences.
 */
@Composable
fun UpdatePreferencesSection(
    firmwareUpdateMode: FirmwareSettingsViewModel.UpdateMode,
    modifier: Modifier = Modifier,
    manualUpdateClicked: () -> Unit,
    automaticUpdateClicked: () -> Unit,
) {
    // The caller's modifier is applied first and background second, so any padding the caller
    // passes surrounds the colored area instead of being filled by it.
    Column(
        modifier = modifier
            .background(
                SenseTheme.colors.containerBackground
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The two chained paddings combine into 15dp on top and 15dp on each side, and no padding
        // below.
        Text(
            modifier = Modifier
                .padding(
                    top = 15.dp
                )
                .padding(
                    horizontal = 15.dp
                ),
            text = stringResource(R.string.preferences),
            style = SenseTheme.typography.header.h2
        )
        // The body sits 3dp under the header and 15dp above the first radio row.
        Text(
            modifier = Modifier
                .padding(
                    top = 3.dp,
                    bottom = 15.dp
                )
                .padding(
                    horizontal = 15.dp
                ),
            text = stringResource(R.string.relay_fw_preferences_body),
            style = SenseTheme.typography.paragraph.tertiary
        )
        // The radio has a null onClick, so it only displays the selection and the whole row
        // receives the tap. For example, with updateMode Manual this radio is selected and the
        // Automatic one is not.
        SenseListItem(
            trailing = {
                SenseRadioButton(
                    selected = firmwareUpdateMode == FirmwareSettingsViewModel.UpdateMode.Manual,
                    onClick = null
                )
            },
            label = {
                Text(stringResource(R.string.relay_fw_manual_update))
            },
            onClick = manualUpdateClicked
        )
        // Tapping this row still calls automaticUpdateClicked when Automatic is already selected.
        // Nothing here filters out repeated taps.
        SenseListItem(
            trailing = {
                SenseRadioButton(
                    selected = firmwareUpdateMode == FirmwareSettingsViewModel.UpdateMode.Automatic,
                    onClick = null
                )
            },
            label = {
                Text(stringResource(R.string.relay_fw_automatic_update))
            },
            onClick = automaticUpdateClicked
        )
    }
}

/**
 * Renders a section containing notification preferences.
 */
@Composable
fun NotificationSection(
    newUpdateEnabled: Boolean,
    updateCompleteEnabled: Boolean,
    modifier: Modifier = Modifier,
    notifyNewUpdateClicked: () -> Unit,
    notifyUpdateCompleteClicked: () -> Unit,
) {
    Column(
        modifier = modifier
            .background(
                SenseTheme.colors.containerBackground
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header box is at least 50dp tall, with its text centered vertically and inset 15dp
        // from each side.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(
                    min = 50.dp
                )
                .padding(
                    horizontal = 15.dp
                ),
            contentAlignment = Alignment.CenterStart
        ) {
            Text(text = stringResource(R.string.notifications), style = SenseTheme.typography.header.h2)
        }
        // onCheckedChange discards the new checked value and calls the same handler as the row.
        // The switch therefore flips only when the view model emits a state with a changed
        // notifyNewUpdateAvailable.
        SenseListItem(
            label = {
                Text(stringResource(R.string.notify_when_newly_available_updates))
            },
            trailing = {
                SenseToggle(
                    checked = newUpdateEnabled,
                    onCheckedChange = { notifyNewUpdateClicked() }
                )
            },
            onClick = notifyNewUpdateClicked,
        )
        // This row works the same way as the row above: both the row tap and the toggle call
        // notifyUpdateCompleteClicked, and the checked value comes only from
        // state.notifyUpdateComplete.
        SenseListItem(
            label = {
                Text(stringResource(R.string.notify_when_update_complete))
            },
            trailing = {
                SenseToggle(
                    checked = updateCompleteEnabled,
                    onCheckedChange = { notifyUpdateCompleteClicked() }
                )
            },
            onClick = notifyUpdateCompleteClicked,
        )
    }
}

/**
 * Renders once per palette supplied by SenseColorsPreviewParameterProvider, using no-op callbacks.
 */
@Preview
@Composable
private fun FirmwareSettingsContent_Preview(
    @PreviewParameter(SenseColorsPreviewParameterProvider::class) colors: SenseColors
) {
    SenseTheme(colors) {
        // With Manual mode, notifyNewUpdateAvailable true and notifyUpdateComplete false, the
        // preview shows the Manual radio selected, the first toggle on and the second off.
        FirmwareSettingsContent(
            state = FirmwareSettingsViewModel.FirmwareSettingsState(
                updateMode = FirmwareSettingsViewModel.UpdateMode.Manual,
                notifyNewUpdateAvailable = true,
                notifyUpdateComplete = false
            ),
            manualUpdateClicked = { },
            automaticUpdateClicked = { },
            notifyNewUpdateClicked = { },
            notifyUpdateCompleteClicked = { },
            onCloseClicked = { }
        )
    }
}
