/*
 * Shows a provider-choice screen through the SelectionScreen template, with fixed localized
 * headline and description but a caller-supplied button label. The caller's rows are passed
 * through as the selections, and both click handlers stay with the caller.
 */
package com.brasarix.setup.meter.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.components.selectiontables.SlimSelectionTableItem
import com.brasarix.theme.templates.SelectionScreen

@Composable
fun SelectUtilityScreen(
    onBackClicked: () -> Unit,
    onButtonClicked: () -> Unit,
    primaryButtonText: String,
    utilities: List<SlimSelectionTableItem>
) {
    // Unlike the headline and description, the button label is not a resource here, so the caller
    // must localize it.
    SelectionScreen(
        headline = stringResource(com.brasarix.strings.R.string.select_electricity_provider_headline),
        headlineSubText = stringResource(com.brasarix.strings.R.string.select_electricity_provider_description),
        selections = utilities,
        primaryButtonText = primaryButtonText,
        primaryAction = onButtonClicked,
        onNavActionClicked = onBackClicked
    )
}

@Preview
@Composable
private fun SelectUtilityScreen_Preview() {
    // Each row gets a no-op lambda, so taps do nothing in the preview.
    val utilities = listOf(
        SlimSelectionTableItem("National Grid", {}),
        SlimSelectionTableItem("Eversource", {}),
        SlimSelectionTableItem("Con Edison", {}),
        SlimSelectionTableItem("Ottertail Power", {})
    )
    SenseMaterialThemePreviewDefaults {
        // Order is back, button, label, rows; both lambdas share one type, so swapping them still
        // compiles.
        SelectUtilityScreen({}, {}, "About our Partnerships", utilities)
    }
}
