/*
 * Builds the rewards card and picks its button label from the enrollment state. The card is
 * wrapped in the orange light color scheme, so its theme color lookups resolve against that
 * palette. One preview shows the enrolled state.
 */
package com.brasarix.androidclient.ui.dashboard.cards

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.color.white
import com.brasarix.theme.components.button.SenseButtonStyle
import com.brasarix.theme.senseOrangeLightColors
import com.brasarix.utils.singleLine

@Composable
fun FlexSaveCard(
    isEnrolled: Boolean = false,
    onActionClicked: () -> Unit,
) {
  SenseMaterialTheme(senseOrangeLightColors) {
    // Unlike the watt-check card, this one takes no modifier, so callers can't override its 228dp
    // height or its white main text on the primary color. When isEnrolled is true the button reads
    // manage-savings; otherwise, the default, it reads start-saving.
    M3ColoredDashboardCard(
        modifier = Modifier.height(228.dp),
        title = stringResource(id = R.string.rewards),
        mainText = stringResource(id = R.string.unplug_save_earn).singleLine(),
        buttonText = stringResource(if (isEnrolled) R.string.manage_savings else R.string.start_saving),
        background = SenseMaterialTheme.colors.primary,
        mainTextColor = white,
        buttonStyle = SenseButtonStyle.SecondaryInverted,
        onClick = onActionClicked,
    ) { _, _, _, _ -> }
  }
}

@Preview
@Composable
private fun FlexSaveCard_Preview() {
  SenseMaterialThemePreviewDefaults {
    FlexSaveCard(
      isEnrolled = true,
      onActionClicked = {},
    )
  }
}
