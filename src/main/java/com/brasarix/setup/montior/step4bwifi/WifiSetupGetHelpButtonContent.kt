/*
 * Composable nav bar action button labelled with the get-help string resource and coloured gray40,
 * which runs the given callback when tapped.
 */
package com.brasarix.setup.montior.step4bwifi

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.brasarix.strings.R
import com.brasarix.theme.color.gray40
import com.brasarix.theme.legacy.controls.SenseNavBarActionButton
import com.brasarix.theme.legacy.controls.senseTextButtonColors

internal class WifiSetupGetHelpButtonContent(
    private val onGetHelpClicked: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // stringResource looks the label up during composition, so it follows the current locale
        // and configuration.
        SenseNavBarActionButton(
            text = stringResource(id = R.string.get_help),
            onClick = onGetHelpClicked,
            colors = senseTextButtonColors(contentColor = gray40)
        )
    }
}
