/*
 * Shows a one-time confirmation that the smart plug feature is enabled: a heading, a paragraph, a
 * large smart plug icon and an OK button, all centred in one scrollable column. The OK button is
 * the only input, and it hands control back through onOkClick, so the caller decides where to go
 * next.
 */
package com.brasarix.connecteddevices.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brasarix.drawables.R as DrawableR
import com.brasarix.strings.R as StringR
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.PrimarySenseButton
import com.brasarix.theme.legacy.controls.SenseScaffold

@Composable
fun SmartPlugEnabledScreen(
    onOkClick: () -> Unit
) {
    // The empty topBar lambda leaves the scaffold without a top bar. The scaffold's paddingValues
    // are applied before verticalScroll, so the scroll area stays clear of the scaffold's insets.
    // The fixed 15/50/15/25 dp margins are applied after verticalScroll, so they scroll along with
    // the content.
    SenseScaffold(topBar = {}) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
                .padding(start = 15.dp, top = 50.dp, end = 15.dp, bottom = 25.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(StringR.string.feature_enabled),
                style = SenseTheme.typography.header.h2,
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(StringR.string.smart_plug_enabled_desc),
                style = SenseTheme.typography.paragraph.primary,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(top = 20.dp)
            )
            // Color.Unspecified keeps the drawable's own colours instead of tinting it. The
            // content description reuses the heading string, so screen readers announce the same
            // text the heading shows.
            Icon(
                painter = painterResource(DrawableR.drawable.device_icons_smartplug_confirmed_color),
                contentDescription = stringResource(StringR.string.feature_enabled),
                modifier = Modifier
                    .padding(top = 30.dp)
                    .size(120.dp),
                tint = Color.Unspecified
            )
            // The caller's onOkClick is passed through unchanged as the first positional argument.
            PrimarySenseButton(
                onOkClick,
                modifier = Modifier.padding(top = 44.dp),
                content = stringResource(StringR.string.ok)
            )
        }
    }
}

/**
 * Renders the screen inside SenseThemePreviewDefaults with a click handler that does nothing.
 */
@Preview
@Composable
private fun SmartPlugEnabledScreen_Preview() {
    SenseThemePreviewDefaults {
        SmartPlugEnabledScreen(onOkClick = {})
    }
}
