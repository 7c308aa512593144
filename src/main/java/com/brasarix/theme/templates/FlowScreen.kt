/*
 * Builds two screen templates for multi-step flows, each wrapping a design-system scaffold under a
 * navigation top bar made from the caller's action, title, colors and title style, plus a preview.
 * FlowScreen passes a free-form bottom bar slot and content to SenseScaffold. FlowScreenButtonBar
 * passes primary and optional alternate button actions, texts and column layout options to
 * SenseScaffoldButtonBar. Both use screenColor as the scaffold container color, and each call
 * composes on its own with no shared state.
 */
package com.brasarix.theme.templates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.components.button.SenseButtonM3
import com.brasarix.theme.components.button.SenseButtonSize
import com.brasarix.theme.components.button.SenseButtonStyle
import com.brasarix.theme.components.SenseNavBarAction
import com.brasarix.theme.components.SenseNavBarM3
import com.brasarix.theme.components.SenseScaffold
import com.brasarix.theme.components.SenseScaffoldButtonBar
import com.brasarix.theme.components.senseNavBarM3Colors
import com.brasarix.theme.util.SenseGridSize
import com.brasarix.theme.util.defaultSenseGridSize

/**
 * The transparency rule lives only in the default value of topAppBarColors, so a caller who passes
 * topAppBarColors explicitly must handle drawBehindTopBar themselves. With the defaults and
 * drawBehindTopBar = true, the bar's container is Transparent while the scaffold is still filled
 * with screenColor. drawBehindTopBar is also passed on to the scaffold.
 */
@Composable
fun FlowScreen(
    navTitle: String = "",
    screenColor: Color = SenseMaterialTheme.semanticColors.background.defaultBackground,
    senseGridSize: SenseGridSize = defaultSenseGridSize,
    navBarAction: SenseNavBarAction = SenseNavBarAction.BACK,
    titleStyle: TextStyle = SenseMaterialTheme.typography.body.body,
    drawBehindTopBar: Boolean = false,
    // The top bar is transparent when the content is drawn behind it
    topAppBarColors: TopAppBarColors = senseNavBarM3Colors(
        containerColor = if (drawBehindTopBar) Color.Transparent else screenColor,
    ),
    onNavActionClicked: () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) {
    // The bottom bar goes into the scaffold's bottom bar slot, padded clear of the system bars.
    SenseScaffold(
        topBar = { SenseNavBarM3(action = navBarAction, onActionClicked = onNavActionClicked, title = navTitle, colors = topAppBarColors, titleStyle = titleStyle) },
        bottomBar = bottomBar,
        containerColor = screenColor,
        senseGridSize = senseGridSize,
        drawBehindTopBar = drawBehindTopBar,
        content = { content() }
    )
}

/**
 * Unlike FlowScreen, this variant takes no top bar colors and no drawBehindTopBar. The bar always
 * uses screenColor as its container and navIconColor for its navigation icon. alternateAction and
 * alternateText are separate nullable values, and both are passed through unchanged.
 */
@Composable
fun FlowScreenButtonBar(
    primaryAction: () -> Unit,
    primaryText: String,
    navTitle: String = "",
    screenColor: Color = SenseMaterialTheme.semanticColors.background.defaultBackground,
    navIconColor: Color = SenseMaterialTheme.semanticColors.text.primaryText,
    senseGridSize: SenseGridSize = defaultSenseGridSize,
    navBarAction: SenseNavBarAction = SenseNavBarAction.BACK,
    titleStyle: TextStyle = SenseMaterialTheme.typography.body.body,
    onNavActionClicked: () -> Unit = {},
    isPrimaryEnabled: Boolean = true,
    alternateAction: (() -> Unit)? = null,
    alternateText: String? = null,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    contentMaxWidth: Dp? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    // Calling content() inside the new lambda needs a ColumnScope receiver, so the scaffold's
    // content slot must supply that scope.
    SenseScaffoldButtonBar(
        topBar = { SenseNavBarM3(action = navBarAction, onActionClicked = onNavActionClicked, title = navTitle, colors = senseNavBarM3Colors(containerColor = screenColor, navigationIconColor = navIconColor), titleStyle = titleStyle) },
        primaryAction = primaryAction,
        primaryText = primaryText,
        isPrimaryEnabled = isPrimaryEnabled,
        alternateAction = alternateAction,
        alternateText = alternateText,
        containerColor = screenColor,
        senseGridSize = senseGridSize,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
        contentMaxWidth = contentMaxWidth,
        content = { content() }
    )
}

/**
 * Uses the default empty title, BACK action and background colors, so only the bottom bar and
 * content differ from the defaults.
 */
@Preview
@Composable
private fun FlowScreen_Preview() {
    SenseMaterialThemePreviewDefaults {
        Surface(
            modifier = Modifier,
        ) {
            // The "Next" button goes into the free-form bottomBar slot and does nothing when
            // clicked.
            FlowScreen(
                onNavActionClicked = {},
                bottomBar = {
                    SenseButtonM3(
                        onClick = { },
                        label = "Next",
                        size = SenseButtonSize.Large,
                        style = SenseButtonStyle.Primary,
                    )
                }
            ) {
                // fillMaxSize makes the placeholder take up all of the content area the scaffold
                // gives it.
                Box(modifier = Modifier.fillMaxSize()) {
                    Text(text = "Flow screen template")
                }
            }
        }
    }
}
