/*
 * Shows a header icon inside a clickable Material icon button, which is inset 4dp from its start
 * edge, with the icon drawn at 20dp.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

@Composable
internal fun SenseHeaderIconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    painter: Painter,
    contentDescription: String
) {
    IconButton(
        modifier = modifier.padding(start = 4.dp),
        onClick = onClick
    ) {
        // An unspecified tint leaves the painter's own colors untouched instead of recoloring it
        // with the content color.
        Icon(
            painter = painter,
            contentDescription = contentDescription,
            tint = Color.Unspecified,
            modifier = Modifier.size(20.dp)
        )
    }
}
