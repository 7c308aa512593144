/*
 * Renders an account-choice screen by feeding localized texts, the caller's selection rows and two
 * callbacks into the shared SelectionScreen template, with all state kept by the caller.
 */
package com.brasarix.setup.meter.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.components.selectiontables.SlimSelectionTableItem
import com.brasarix.theme.templates.SelectionScreen

@Composable
fun SelectAccountScreen(
    accountNumberLength: Int,
    selections: List<SlimSelectionTableItem>,
    onHelpClicked: () -> Unit,
    onBackClicked: () -> Unit
) {
    // accountNumberLength is the format argument of the description string; the help button
    // becomes primaryAction and back becomes the navigation action.
    SelectionScreen(
        headline = stringResource(id = R.string.select_which_account_link_headline),
        headlineSubText = stringResource(
            id = R.string.select_which_account_link_description,
            accountNumberLength
        ),
        selections = selections,
        primaryButtonText = stringResource(id = R.string.help_me_choose),
        primaryAction = onHelpClicked,
        onNavActionClicked = onBackClicked
    )
}

@Preview
@Composable
private fun SelectAccountScreen_Preview() {
    SenseMaterialThemePreviewDefaults {
        // Positional: 12 is accountNumberLength, then two rows, then no-op help and back
        // callbacks.
        SelectAccountScreen(12, listOf(
            SlimSelectionTableItem("Account (....1234", {}),
            SlimSelectionTableItem("Account (....4321)", {})
        ), {}, {})
    }
}
