/*
 * Builds a full-page error layout on top of the shared button-bar scaffold. It shows a headline, a
 * centered yellow error icon, a description and an optional action line, all stacked in the
 * scaffold's content area. The button callbacks and labels are handed unchanged to the scaffold,
 * which draws the primary and optional alternate buttons. Colors default to the theme's semantic
 * background and text colors.
 */
package com.brasarix.theme.templates

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.drawables.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.color.compareYellow
import com.brasarix.theme.components.Headline
import com.brasarix.theme.components.SenseMenuItem
import com.brasarix.theme.components.SenseNavBarAction
import com.brasarix.theme.components.SenseNavBarM3
import com.brasarix.theme.components.SenseScaffoldButtonBar

/**
 * Callers must always supply a primary action and label; the alternate pair defaults to null and
 * is forwarded as is, and a null errorAction drops the last text line.
 */
@Composable
fun ErrorScreen(
    errorHeadline: String,
    errorDescription: String,
    errorAction: String?,
    onErrorPrimaryActionClicked: () -> Unit,
    errorPrimaryActionText: String,
    onErrorAlternateActionClicked: (() -> Unit)? = null,
    errorAlternateActionText: String? = null,
    backgroundColor: Color = SenseMaterialTheme.semanticColors.background.defaultBackground,
    menuItems: List<SenseMenuItem> = emptyList(),
    headlineColor: Color = SenseMaterialTheme.semanticColors.text.primaryText,
    bodyColor: Color = SenseMaterialTheme.semanticColors.text.secondaryText,
) {
    SenseScaffoldButtonBar(
        topBar = {
            SenseNavBarM3(SenseNavBarAction.NONE, {}, menuItems = menuItems)
        },
        primaryAction = onErrorPrimaryActionClicked,
        primaryText = errorPrimaryActionText,
        alternateAction = onErrorAlternateActionClicked,
        alternateText = errorAlternateActionText,
        containerColor = backgroundColor,
    ) {
        Headline(
            text = errorHeadline,
            modifier = Modifier.padding(bottom = 60.dp),
            textColor = headlineColor,
        )
        // fillMaxWidth is what lets Center alignment center the icon horizontally, and the 60dp
        // bottom padding repeats the headline's spacing.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 60.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The tint is fixed and does not follow headlineColor or bodyColor.
            Icon(
                painter = painterResource(R.drawable.error_icon),
                contentDescription = "Error Icon",
                tint = compareYellow,
            )
        }
        // copy(bodyColor) keeps the semibold body style and swaps only its color, since color is
        // TextStyle.copy's first parameter.
        Text(
            text = errorDescription,
            style = SenseMaterialTheme.typography.body.bodySemibold.copy(bodyColor),
            modifier = Modifier.padding(bottom = 24.dp),
        )
        if (errorAction != null) {
            Text(
                text = errorAction,
                style = SenseMaterialTheme.typography.body.bodySemibold.copy(bodyColor),
            )
        }
    }
}

/**
 * The preview sets both alternate parameters, so it shows the two-button layout with no-op
 * callbacks.
 */
@Preview
@Composable
private fun ErrorScreen_Preview() {
    SenseMaterialThemePreviewDefaults() {
        ErrorScreen(
            errorHeadline = "headline",
            errorDescription = "description",
            errorAction = "action",
            onErrorPrimaryActionClicked = {  },
            errorPrimaryActionText = "primary action",
            errorAlternateActionText = "secondary action",
            onErrorAlternateActionClicked = {  },
        ) }
}
