/*
 * Lets the user pick their home address from a list of premises. Each premise becomes a
 * selection-table row that reports that premise back when tapped, and a separate button asks for
 * help instead.
 */
package com.brasarix.setup.meter.screens

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.brasarix.meter.model.Premise
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.components.SenseNavBarAction
import com.brasarix.theme.components.selectiontables.NormalSelectionTableItem
import com.brasarix.theme.templates.SelectionScreen

@VisibleForTesting
val testPremises = listOf(Premise("12 Sample Rd.", "Sampletown", "ZZ", "00000", "123"))

/**
 * Builds the second address line, e.g. city "Sampletown", state "ZZ" and postal code "00000" give
 * "Sampletown, ZZ 00000".
 */
fun Premise.toAddressLine2Display() = "$city, $state $postalCode"

@Composable
fun ConfirmAddressScreen(
    premises: List<Premise>?,
    onAddressSelected: (Premise) -> Unit,
    onHelpClicked: () -> Unit,
) {
    // Rows are rebuilt only when premises changes; a null list becomes an empty one, so the screen
    // shows no choices.
    val items = remember(premises) {
        premises?.map { premise ->
            NormalSelectionTableItem(
                title = premise.address,
                drawable = com.brasarix.drawables.R.drawable.icon_home_logo,
                description = premise.toAddressLine2Display()
            ) { onAddressSelected(premise) }
        } ?: listOf()
    }

    // A choice is confirmed only by tapping a row; the primary button goes to help.
    SelectionScreen(
        headline = stringResource(R.string.confirm_home_address_headline),
        selections = items,
        primaryButtonText = stringResource(R.string.help_with_confirmation),
        primaryAction = onHelpClicked,
        navAction = SenseNavBarAction.NONE
    )
}

// Previews
@Composable
@Preview(device = Devices.PHONE)
private fun ConfirmAddressScreen_Preview() {
    SenseMaterialThemePreviewDefaults {
    }
}
