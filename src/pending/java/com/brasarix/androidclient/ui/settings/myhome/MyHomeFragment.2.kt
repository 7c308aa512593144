package com.brasarix.androidclient.ui.settings.myhome

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.androidclient.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.SenseSpacings
import com.brasarix.theme.components.SenseIcon
import com.brasarix.theme.components.SenseScaffold

private val successfulSaveIconSize = 120.dp

/**
 * Stateless screen with no callbacks; the only input is the modifier.
 */
@Composable
fun SuccessfulSaveScreen(modifier: Modifier = Modifier) {
    SenseScaffold(
        modifier = modifier,
        backgroundColor = SenseMaterialTheme.semanticColors.background.defaultBackground,
        backLabel = {}
    ) {
        // fillMaxSize lets the centered arrangement place the icon and texts in the middle of the
        // whole scaffold content area.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The Box fixes the icon's bounds at 120 dp, and fillMaxWidth makes the icon span that
            // width.
            Box(
                modifier = Modifier.size(successfulSaveIconSize)
            ) {
                // contentDescription is null, so accessibility services skip the icon as
                // decorative. The title text below carries the meaning.
                SenseIcon(
                    modifier = Modifier.fillMaxWidth(),
                    iconId = R.drawable.ic_success,
                    contentDescription = null
                )
            }
            // Small space above the title and large space below it, so the title sits closer to
            // the icon than to the message.
            Text(
                modifier = Modifier.padding(top = SenseSpacings.Space.s, bottom = SenseSpacings.Space.l),
                text = stringResource(R.string.my_home_success_title),
                style = SenseMaterialTheme.senseTypography.secondary.largeStyle,
                color = SenseMaterialTheme.semanticColors.text.headline,
                textAlign = TextAlign.Center
            )
            // Horizontal padding keeps the wrapped, centered message off the screen edges.
            Text(
                modifier = Modifier.padding(horizontal = SenseSpacings.Space.l),
                text = stringResource(R.string.my_home_success_message),
                style = SenseMaterialTheme.senseTypography.secondary.mediumStyle,
                color = SenseMaterialTheme.semanticColors.text.bodyText,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Preview(name = "Default", group = "MyHome")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun SuccessfulSaveScreen_Preview() {
    SenseMaterialThemePreviewDefaults {
        SenseScaffold(
            modifier = Modifier.fillMaxSize(),
            backLabel = {},
            backgroundColor = SenseMaterialTheme.semanticColors.background.defaultBackground
        ) {
            SuccessfulSaveScreen(
                modifier = Modifier
            )
        }
    }
}
