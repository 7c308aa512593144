package com.brasarix.androidclient.ui.setup.choosepath

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.brasarix.drawables.R as DrawablesR
import com.brasarix.setup.SetupPath
import com.brasarix.strings.R
import com.brasarix.theme.components.selectiontables.NormalSelectionTableItem
import com.brasarix.theme.templates.SelectionScreen

@Composable
fun ChooseSetupPathScreen(
    onNavActionClicked: () -> Unit,
    onSetupPathClicked: (SetupPath) -> Unit,
    onImNotSureClicked: () -> Unit,
) {
    SelectionScreen(
        headline = stringResource(R.string.choose_path_headline),
        selections = listOf(
            NormalSelectionTableItem(
                title = stringResource(R.string.home_energy_monitor),
                drawable = DrawablesR.drawable.icon_device_monitor_orange,
                description = stringResource(R.string.installed_sense_wiser_monitor),
                onClick = remember(onSetupPathClicked) { { onSetupPathClicked(SetupPath.Monitor) } },
            ),
            NormalSelectionTableItem(
                title = stringResource(R.string.electric_meter),
                drawable = DrawablesR.drawable.icon_device_meter_orange,
                description = stringResource(R.string.home_has_sense_meter),
                onClick = remember(onSetupPathClicked) { { onSetupPathClicked(SetupPath.Meter) } },
            ),
        ),
        primaryButtonText = stringResource(R.string.im_not_sure),
        primaryAction = onImNotSureClicked,
        onNavActionClicked = onNavActionClicked,
    )
}

@Preview
@Composable
private fun ChooseSetupPathScreen_Preview() {
    // Empty lambdas let the preview render without any navigation wired up.
    ChooseSetupPathScreen({}, {}, {})
}
