/*
 * Builds the list of verification choices from a UtilityVerificationResponse and shows it in a
 * SelectionScreen. A phone number yields two rows, text and call, and an email yields one row.
 * Clicking a row reports that row's SetupVerificationMethod through onVerificationMethodSelected.
 * The primary button and back navigation go straight to the caller's callbacks. The screen keeps
 * no state of its own, so the rows are rebuilt from the response on each recomposition.
 */
package com.brasarix.setup.meter.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.brasarix.meter.model.UtilityVerificationResponse
import com.brasarix.setup.meter.MeterSetupViewModel.SetupVerificationMethod
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.components.selectiontables.NormalSelectionTableItem
import com.brasarix.theme.templates.SelectionScreen

@Composable
fun ChooseVerificationScreen(
    onBackClicked: () -> Unit,
    onButtonClicked: () -> Unit,
    onVerificationMethodSelected: (SetupVerificationMethod) -> Unit,
    primaryButtonText: String,
    response: UtilityVerificationResponse?
) {
    // Only offer the verification channels the utility has on file
    val selections = buildList {
        // A null response, or a null or blank phone number, adds no phone rows. Otherwise both the
        // TEXT and CALL rows are added, and each shows the same number as its description.
        response?.phoneNumber?.takeIf { it.isNotBlank() }?.let { phoneNumber ->
            add(
                NormalSelectionTableItem(
                    title = stringResource(R.string.text),
                    drawable = com.brasarix.drawables.R.drawable.icon_text,
                    description = phoneNumber,
                    onClick = { onVerificationMethodSelected(SetupVerificationMethod.TEXT) }
                )
            )
            add(
                NormalSelectionTableItem(
                    title = stringResource(R.string.call),
                    drawable = com.brasarix.drawables.R.drawable.icon_call,
                    description = phoneNumber,
                    onClick = { onVerificationMethodSelected(SetupVerificationMethod.CALL) }
                )
            )
        }

        // The email is checked on its own. With both values present the list has three rows, in
        // the order text, call, email. With neither present the list is empty.
        response?.email?.takeIf { it.isNotBlank() }?.let { email ->
            add(
                NormalSelectionTableItem(
                    title = stringResource(R.string.email),
                    drawable = com.brasarix.drawables.R.drawable.icon_email,
                    description = email,
                    onClick = { onVerificationMethodSelected(SetupVerificationMethod.EMAIL) }
                )
            )
        }
    }

    SelectionScreen(
        headline = stringResource(R.string.choose_how_verify_headline),
        headlineSubText = stringResource(R.string.choose_how_verify_description),
        selections = selections,
        primaryButtonText = primaryButtonText,
        primaryAction = onButtonClicked,
        onNavActionClicked = onBackClicked,
    )
}


@Composable
private fun ChooseVerificationScreen_Preview() {
    // The arguments are positional: a masked phone number, then a masked email, then an empty
    // third field. Both channels are filled, so the preview shows all three rows.
    val response = UtilityVerificationResponse(
        "+1 (•••) - ••• - 0072",
        "s•••••••••••••@gmail.com",
        ""
    )
    SenseMaterialThemePreviewDefaults {
        ChooseVerificationScreen(
            {}, {}, {}, "Verification help",
            response
        )
    }
}
