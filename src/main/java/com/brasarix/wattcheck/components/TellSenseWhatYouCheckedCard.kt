/*
 * Shows a tappable info card with one localized line of text, and a themed preview of it.
 */
package com.brasarix.wattcheck.components

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.components.SenseInfoCard
import com.brasarix.strings.R

@Composable
fun TellSenseWhatYouCheckedCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // The click handling is appended to the caller's modifier with Role.Button, so accessibility
    // services announce the whole card as a button.
    SenseInfoCard(
        modifier = modifier
            .clickable(
                role = Role.Button,
                onClick = onClick,
            ),
    ) {
        Text(text = stringResource(R.string.tell_sense_what_you_checked))
    }
}

@Composable
private fun TellSenseWhatYouCheckedCard_Preview() {
    SenseMaterialThemePreviewDefaults {
        // With the defaults, tapping the preview card does nothing.
        TellSenseWhatYouCheckedCard()
    }
}
