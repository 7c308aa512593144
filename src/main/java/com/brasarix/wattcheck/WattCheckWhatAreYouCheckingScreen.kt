/*
 * Compose screen that asks which kind of device is being checked, showing a heading, a device
 * picker built from the given types and a continue button. The selection is hoisted: the picker
 * reports a choice through onWattCheckDeviceTypeSelected, and the caller must pass it back as
 * selectedDeviceType for the screen to reflect it and unlock continuing.
 */
package com.brasarix.wattcheck

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.components.DevicePicker
import com.brasarix.theme.components.button.SenseButtonM3
import com.brasarix.theme.components.button.SenseButtonSize
import com.brasarix.theme.components.button.SenseButtonStyle
import com.brasarix.theme.templates.FlowScreen
import com.brasarix.wattcheck.uimodels.WattCheckableDeviceType

/**
 * Holds no state of its own, so a selection only sticks if the caller stores it and recomposes
 * with the new value.
 */
@Composable
fun WattCheckWhatAreYouCheckingScreen(
    deviceTypes: Collection<WattCheckableDeviceType>,
    selectedDeviceType: WattCheckableDeviceType?,
    onWattCheckDeviceTypeSelected: (WattCheckableDeviceType) -> Unit,
    onBackClick: () -> Unit,
    onContinueClick: () -> Unit,
) {
    // The flow's navigation action is wired to onBackClick, so back handling stays with the
    // caller.
    FlowScreen(
        screenColor = SenseMaterialTheme.semanticColors.background.defaultBackground,
        onNavActionClicked = onBackClick
    ) {
        // The column scrolls vertically, so the heading, picker and button stay reachable when the
        // screen is too short for them.
        Column(
            Modifier
                .padding(top = 28.dp)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.what_are_you_checking),
                style = SenseMaterialTheme.typography.header.h2,
                modifier = Modifier.padding(bottom = 60.dp)
            )
            DevicePicker(
                items = deviceTypes,
                item = selectedDeviceType,
                onItemSelected = onWattCheckDeviceTypeSelected
            )
            Spacer(modifier = Modifier.weight(1f))
            // Continue is enabled only while selectedDeviceType is non-null: it starts disabled
            // when null is passed in and enables once the caller feeds back a chosen type.
            SenseButtonM3(
                label = stringResource(R.string.continue_str),
                size = SenseButtonSize.Large,
                style = SenseButtonStyle.Primary,
                onClick = onContinueClick,
                enabled = selectedDeviceType != null,
                modifier = Modifier.padding(top = 60.dp, bottom = 48.dp)
            )
        }
    }

}

/**
 * Preview uses an empty device list and no selection, so it shows the screen with the continue
 * button disabled.
 */
@Preview
@Composable
private fun WattCheckWhatAreYouCheckingScreen_Preview() {
    SenseMaterialThemePreviewDefaults {
        WattCheckWhatAreYouCheckingScreen(
            deviceTypes = emptyList(),
            selectedDeviceType = null,
            onWattCheckDeviceTypeSelected = {},
            onBackClick = {},
            onContinueClick = {}
        )
    }
}
