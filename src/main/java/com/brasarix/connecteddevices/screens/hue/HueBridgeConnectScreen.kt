/*
 * Draws a screen for connecting to a bridge. A scaffold holds a nav bar with a title and a cancel
 * button. Below it, a centred, scrolling column shows an instruction text and an image, plus a
 * loading indicator while a load is running. The caller supplies all inputs through isLoading and
 * onCancelClick. The screen keeps no state of its own beyond its remembered scroll position. A
 * private preview draws it in the loading state.
 */
package com.brasarix.connecteddevices.screens.hue

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseLoadingBubbles
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarNavButton
import com.brasarix.theme.legacy.controls.SenseScaffold
import com.brasarix.strings.R
import com.brasarix.drawables.R as DrawablesR

/**
 * Stateless: it recomposes whenever the caller changes isLoading, and onCancelClick goes straight
 * to the nav button.
 */
@Composable
fun HueBridgeConnectScreen(
    isLoading: Boolean,
    onCancelClick: () -> Unit,
) {
    // The scaffold's inner padding is applied before verticalScroll so content starts below the
    // nav bar. The 15/25 dp padding comes after it, so that margin scrolls with the content.
    SenseScaffold(
        navBar = {
            SenseNavBar(
                title = stringResource(id = R.string.hue_integration),
                navigation = {
                    SenseNavBarNavButton(
                        text = stringResource(id = R.string.cancel),
                        onClick = onCancelClick,
                    )
                }
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .padding(it)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 15.dp, vertical = 25.dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = stringResource(id = R.string.hue_connect_instruction),
                    textAlign = TextAlign.Center,
                    style = SenseTheme.typography.paragraph.primary,
                )
                // The accessibility string describes the image for screen readers. The 70 dp top
                // padding separates it from the instruction text.
                Image(
                    painter = painterResource(id = DrawablesR.drawable.philipshue),
                    modifier = Modifier.padding(top = 70.dp),
                    contentDescription = stringResource(R.string.accessibility_press_push_link_button)
                )
                // When isLoading is false, the indicator leaves the layout entirely, so the column
                // is 90 dp shorter (70 dp padding plus 20 dp height).
                if (isLoading) {
                    SenseLoadingBubbles(
                        modifier = Modifier.padding(top = 70.dp),
                        height = 20.dp,
                    )
                }
            }
        }
    )
}

/**
 * Draws the screen inside the theme's preview defaults with isLoading set to true, so the
 * indicator is visible; cancel does nothing.
 */
@Composable
private fun HueBridgeConnectScreen_Preview() {
    SenseThemePreviewDefaults {
        HueBridgeConnectScreen(
            isLoading = true,
            onCancelClick = {}
        )
    }
}
