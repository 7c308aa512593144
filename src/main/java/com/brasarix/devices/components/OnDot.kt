/*
 * Draws a small circle in the brightDay color as an "on" indicator. It is tagged so UI tests can
 * find it, and it has a themed preview.
 */
package com.brasarix.devices.components

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.color.brightDay

@Composable
fun OnDot(modifier: Modifier = Modifier) {
    // The outer Box takes the caller's modifier and the test tag, and pins the dot to its
    // top-start corner.
    Box(
        modifier = modifier.testTag(OnDotTag),
        contentAlignment = Alignment.TopStart
    ) {
        // requiredSize keeps the dot at 8dp whatever the parent's constraints are. A corner radius
        // of half the size rounds the square into a circle: 8dp wide with a 4dp radius.
        Box(
            Modifier
                .requiredSize(DOT_SIZE)
                .clip(RoundedCornerShape(DOT_SIZE / 2))
                .background(brightDay)
        )
    }
}

private const val DOT_SIZE_INT = 8
@VisibleForTesting
const val OnDotTag = "on_dot"

private val DOT_SIZE = DOT_SIZE_INT.dp

@Preview
@Composable
private fun OnOffDot_Preview() {
    SenseMaterialThemePreviewDefaults {
        OnDot()
    }
}
