/*
 * Draws a Material divider that defaults to gray60 at 10% opacity, 1dp thick, with no start
 * indent.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brasarix.theme.color.gray60

@Composable
public fun SenseDivider(
    modifier: Modifier = Modifier,
    color: Color = gray60.copy(alpha = 0.1f),
    thickness: Dp = 1.dp,
    startIndent: Dp = 0.dp,
) {
    // Arguments are positional, so they must keep Divider's order of modifier, color, thickness,
    // startIndent.
    Divider(modifier, color, thickness, startIndent)
}
