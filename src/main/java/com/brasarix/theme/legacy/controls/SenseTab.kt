/*
 * Renders one selectable tab for the legacy Sense theme: a full-width, centered column whose whole
 * area takes clicks with tab semantics and a bounded ripple, holding an uppercased text label. The
 * label's color follows the selected flag, and a private preview shows a selected tab under each
 * color set from the preview parameter provider.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.brasarix.theme.legacy.controls

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.brasarix.theme.color.gray50
import com.brasarix.theme.legacy.compose.SenseColors
import com.brasarix.theme.legacy.compose.SenseColorsPreviewParameterProvider
import com.brasarix.theme.legacy.compose.SenseTheme

/**
 * Selection state belongs to the caller: a click only invokes onClick, so the label color and the
 * selected semantics change only when the caller passes a new selected value; with enabled false,
 * clicks are ignored.
 */
@Composable
fun SenseTab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: String
) = Column(
    modifier = modifier
        .selectable(
            selected = selected,
            interactionSource = interactionSource,
            indication = rememberRipple(
                bounded = true,
                color = SenseTheme.colors.textPrimaryColor
            ),
            enabled = enabled,
            role = Role.Tab,
            onClick = onClick
        )
        .fillMaxWidth(),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // The content is uppercased before display, so "Preview" shows as "PREVIEW", and the tab
    // typography is copied only to replace its color.
    Text(
        text = content.uppercase(),
        style = SenseTheme.typography.tab.default
            .copy(
                color = if (selected) {
                    // A selected label takes the theme's primary text color, which is also the
                    // ripple color.
                    SenseTheme.colors.textPrimaryColor
                } else {
                    // An unselected label uses gray50 at 70% alpha whatever theme colors are
                    // active.
                    gray50.copy(alpha = 0.7f)
                }
            )
    )
}

@Composable
private fun SenseTab_Preview(
    @PreviewParameter(SenseColorsPreviewParameterProvider::class)
    colors: SenseColors
) {
    SenseTheme(
        colors = colors
    ) {
        SenseTab(
            selected = true,
            onClick = { },
            content = "Preview"
        )
    }
}
