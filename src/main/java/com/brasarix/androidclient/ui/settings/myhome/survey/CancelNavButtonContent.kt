/*
 * Wraps a cancel click handler in an object whose composable invoke draws a nav-bar action button
 * with the cancel string, in the theme's secondary text color.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.legacy.controls.SenseNavBarActionButton
import com.brasarix.theme.legacy.controls.senseTextButtonColors

internal class CancelNavButtonContent(private val onNavClicked: () -> Unit) {
    @Composable
    operator fun invoke() {
        // Call the instance like a function during composition; each click runs the stored
        // handler.
        SenseNavBarActionButton(
            text = stringResource(id = R.string.cancel),
            onClick = onNavClicked,
            colors = senseTextButtonColors(
                contentColor = SenseMaterialTheme.semanticColors.text.secondaryText,
            )
        )
    }
}
