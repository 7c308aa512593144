/*
 * Wraps a cancel callback in a class whose composable invoke draws a nav-bar button labelled with
 * the localized cancel string.
 */
package com.brasarix.goals

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.brasarix.strings.R
import com.brasarix.theme.legacy.controls.SenseNavBarNavButton

class CancelNavButton(
    private val cancelClicked: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Each tap calls cancelClicked, and the cancel test tag lets UI tests find the button.
        SenseNavBarNavButton(
            stringResource(R.string.cancel),
            cancelClicked,
            Modifier.testTag("cancel")
        )
    }
}
