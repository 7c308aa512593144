/*
 * Builds the account-selection screen from the verification responses in the shared setup state.
 * Each response becomes a row showing its account number masked down to the last four characters,
 * and tapping a row passes that response to the view model. Help and back go to their own
 * callbacks.
 */
package com.brasarix.androidclient.ui.setup

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import com.brasarix.setup.meter.MeterSetupViewModel
import com.brasarix.setup.meter.screens.SelectAccountScreen
import com.brasarix.strings.R
import com.brasarix.theme.components.selectiontables.SlimSelectionTableItem

// Screen: Select Account
internal class SelectAccountDestination(
    private val state: MeterSetupViewModel.MeterSetupState,
    private val fragment: MeterSetupFragment
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        // Both values are asserted non-null, so this destination must be shown only after
        // verification responses exist and a utility is selected.
        val verifiedResponses = state.setupVerificationState.responses!!
        val utility = state.selectedUtility!!

        val accountNumberLength = utility.accountNumberLength
        val options = verifiedResponses.map { response ->
            val accountNumber = response.accountId
            // Mask all but the last four characters of the account number
            val initialIndex = accountNumberLength - 4
            // The mask length comes from the utility's accountNumberLength, not from the id: with
            // length 10 and id 1234567890, indices 0 to 5 become six bullets, followed by 7890.
            val obfuscated =
                accountNumber.replaceRange(
                    startIndex = 0,
                    endIndex = initialIndex,
                    replacement = "\u2022".repeat(initialIndex)
                )

            SlimSelectionTableItem(
                title = stringResource(id = R.string.select_account_option, obfuscated),
                onClick = SelectAccountOptionClicked(fragment = fragment, response = response)
            )
        }

        SelectAccountScreen(
            accountNumberLength = accountNumberLength,
            selections = options,
            onHelpClicked = SelectAccountHelp(fragment = fragment),
            onBackClicked = SelectAccountBackClicked(fragment = fragment)
        )
    }
}
