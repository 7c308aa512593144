/*
 * Wraps any content in a rounded, clickable box that draws a theme-coloured fill and border when
 * selected. The caller owns the selection state: isSelected only changes how the box looks, and
 * taps are passed to onClick without toggling anything here.
 */
package com.brasarix.theme.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.compose.utils.conditional
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults

@Composable
fun SelectionHighlight(
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    val selectedBackgroundColor = SenseMaterialTheme.semanticColors.deviceSelector.background
    val selectedBorderColor = SenseMaterialTheme.semanticColors.deviceSelector.border
    // One shape is shared by clip, background and border so the corners, fill and outline line up
    // at 10dp.
    val shape = RoundedCornerShape(10.dp)
    Box(
        modifier = modifier
            .clip(shape)
            .clickable(
                onClick = onClick,
                role = Role.Button
            )
            .conditional(isSelected, ifTrue = {
                this.background(
                    color = selectedBackgroundColor,
                    shape = shape
                ).border(
                    width = 1.dp,
                    color = selectedBorderColor,
                    shape = shape
                )
            }),
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}

/**
 * Stacks a selected and an unselected item, using empty 48dp boxes so only the highlight shows.
 */
@Preview
@Composable
private fun SelectionHighlight_Preview() {
    SenseMaterialThemePreviewDefaults {
        Column {
            SelectionHighlight(isSelected = true, onClick = {}) {
                Box(modifier = Modifier.size(48.dp))
            }
            SelectionHighlight(isSelected = false, onClick = {}) {
                Box(modifier = Modifier.size(48.dp))
            }
        }
    }
}
