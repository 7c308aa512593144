/*
 * Wraps the Material Divider for selection tables, passing all four arguments straight through in
 * their original order.
 */
package com.brasarix.theme.components.selectiontables

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brasarix.theme.color.gray50

@Composable
fun SelectionTableDivider(
    modifier: Modifier = Modifier,
    color: Color = gray50.copy(alpha = 0.5f),
    thickness: Dp = Dp.Hairline,
    startIndent: Dp = 0.dp,
) {
    Divider(modifier, color, thickness, startIndent)
}
