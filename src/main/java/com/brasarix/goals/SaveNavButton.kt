/*
 * Wraps a save callback in a class whose composable invoke draws a nav-bar action button labelled
 * with the localized save string.
 */
package com.brasarix.goals

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.brasarix.strings.R
import com.brasarix.theme.legacy.controls.SenseNavBarActionButton

class SaveNavButton(
    private val saveClicked: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Each tap calls saveClicked, and the save test tag lets UI tests find the button.
        SenseNavBarActionButton(
            stringResource(R.string.save),
            saveClicked,
            Modifier.testTag("save")
        )
    }
}
