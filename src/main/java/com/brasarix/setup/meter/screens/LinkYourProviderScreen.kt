/*
 * Shows a message screen with a caller-supplied headline, a back action and one continue button,
 * and hands both click callbacks unchanged to the shared MessageScreen template.
 */
package com.brasarix.setup.meter.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.res.stringResource
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.templates.MessageScreen

@Composable
fun LinkYourProviderScreen(
    headline: String,
    onGoBackClicked: () -> Unit,
    onPrimaryButtonClicked: () -> Unit
) {
    // The trailing content lambda is empty, so nothing is drawn beneath the headline.
    MessageScreen(
        headline = headline,
        onNavActionClicked = onGoBackClicked,
        onPrimaryButtonClicked = onPrimaryButtonClicked,
        primaryButtonText = stringResource(R.string.continue_str),
    ) {
    }
}

@Preview
@Composable
private fun LinkYourProviderScreen_Preview() {
    SenseMaterialThemePreviewDefaults {
        LinkYourProviderScreen(
            headline = "Link your provider",
            onGoBackClicked = {},
            onPrimaryButtonClicked = {}
        )
    }
}
