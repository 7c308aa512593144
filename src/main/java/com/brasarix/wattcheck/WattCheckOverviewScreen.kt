/*
 * Draws the intro screen of the wattage check flow: a glowing light graphic, a heading, a card of
 * explanatory text and a continue button, stacked in one scrolling column inside the FlowScreen
 * template. Both colors and both callbacks have defaults, so the preview can call it with no
 * arguments. The template's cancel action is wired to onBackClick and the button to
 * onGetStartedClick; the only state held here is the scroll position.
 */
package com.brasarix.wattcheck

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.components.SenseNavBarAction
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.components.button.SenseButtonM3
import com.brasarix.theme.components.button.SenseButtonSize
import com.brasarix.theme.components.button.SenseButtonStyle
import com.brasarix.theme.templates.FlowScreen
import com.brasarix.wattcheck.components.TurnedOnLightComponent

@Composable
fun WattCheckOverviewScreen(
    screenColor: Color = SenseMaterialTheme.semanticColors.wattCheck.energyRingBackground,
    cardColor: Color = SenseMaterialTheme.semanticColors.background.defaultBackground,
    onBackClick: () -> Unit = {},
    onGetStartedClick: () -> Unit = {}
) {
    FlowScreen(
        screenColor = screenColor,
        navBarAction = SenseNavBarAction.CANCEL,
        onNavActionClicked = onBackClick
    ) {
        // The column scrolls so that the large graphic and text stay reachable on short screens;
        // rememberScrollState keeps the offset across recompositions.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(
                    rememberScrollState()
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Diameters grow outward from the 100dp dot to the 1196dp outer ring, so the outer
            // rings are far wider than the column.
            TurnedOnLightComponent(
                modifier = Modifier
                    .padding(top = 67.dp),
                mainDotDiameter = 100.dp,
                innerLightDiameter = 258.dp,
                innerMiddleLightDiameter = 576.dp,
                outerMiddleLightDiameter = 899.dp,
                outerLightDiameter = 1196.dp
            )
            // Text comes from the shared strings module, so wording changes belong there and not
            // in this file.
            Text(
                text = stringResource(id = com.brasarix.strings.R.string.how_much_power_do_your_devices_use),
                modifier = Modifier
                    .padding(top = 50.dp),
                style = SenseMaterialTheme.typography.header.h2
            )
            // Clip comes before background so that the card color is painted inside the 12dp
            // rounded corners; in the other order the fill would keep square corners.
            Box(
                modifier = Modifier
                    .padding(top = 60.dp)
                    .clip(
                        RoundedCornerShape(12.dp)
                    )
                    .background(cardColor),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = stringResource(id = com.brasarix.strings.R.string.sense_will_ask_3),
                    modifier = Modifier
                        .padding(20.dp),
                    style = SenseMaterialTheme.typography.body.body
                )
            }
            Spacer(modifier = Modifier.weight(1f))
            // The 31dp bottom padding keeps the button off the bottom edge when the column is
            // scrolled to its end.
            SenseButtonM3(
                label = stringResource(id = com.brasarix.strings.R.string.continue_str),
                size = SenseButtonSize.Large,
                style = SenseButtonStyle.Primary,
                onClick = onGetStartedClick,
                modifier = Modifier
                    .padding(top = 60.dp, bottom = 31.dp)
            )
        }
    }
}

/**
 * Renders the screen with every default value inside SenseMaterialThemePreviewDefaults, so only
 * the theme colors and no-op callbacks are shown.
 */
@Preview(showBackground = true)
@Composable
private fun WattCheckOverviewScreen_Preview() {
    SenseMaterialThemePreviewDefaults {
        WattCheckOverviewScreen()
    }
}
