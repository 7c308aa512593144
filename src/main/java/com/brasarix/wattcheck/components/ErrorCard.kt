/*
 * Shows a failed check as a themed info card with a header and a body. Both texts are string
 * resources taken from the given WattCheckFailedErrorScreen, so that value alone decides the
 * wording. The body uses the secondary body style and sits 12 dp below the header.
 */
package com.brasarix.wattcheck.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.components.SenseInfoCard
import com.brasarix.theme.secondary
import com.brasarix.wattcheck.uimodels.WattCheckFailedErrorScreen

/**
 * The ErrorCard Composable, used to display error messaging to the user
 */
@Composable
fun ErrorCard(
    errorScreen: WattCheckFailedErrorScreen,
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes to the card itself. The body Text builds its own Modifier, so
    // outside sizing never reaches it.
    SenseInfoCard(
        modifier = modifier
    ) {
        // Error header
        Text(
            text = stringResource(errorScreen.headerResId),
            style = SenseMaterialTheme.typography.header.h3
        )

        // Error body
        Text(
            text = stringResource(errorScreen.bodyResId),
            style = SenseMaterialTheme.typography.body.body.secondary,
            modifier = Modifier.padding(top = 12.dp)
        )
    }
}

/**
 * The preview fills the width, as a caller would, so it shows the card's full-width layout.
 */
@Preview
@Composable
private fun ErrorCard_Preview() {
    SenseMaterialThemePreviewDefaults {
        // Uses the TooSmall screen, so the preview shows its header and body.
        ErrorCard(
            errorScreen = WattCheckFailedErrorScreen.TooSmall,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
