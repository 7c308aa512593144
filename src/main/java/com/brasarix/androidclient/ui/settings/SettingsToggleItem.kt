/*
 * Renders a settings row with an optional icon, label and sublabel beside a toggle switch, on the
 * theme's container background. The function keeps no state of its own: isChecked goes straight to
 * the toggle, and a row tap reports the opposite value through onCheckedChange, so the caller must
 * update the state it passes back in.
 */
package com.brasarix.androidclient.ui.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.controls.SenseListItem
import com.brasarix.theme.legacy.controls.SenseToggle

@Composable
fun SettingsToggleItem(
    modifier: Modifier = Modifier,
    iconPainter: Painter? = null,
    label: String? = null,
    subLabel: String? = null,
    isChecked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)? = null,
) {
    SenseListItem(
        modifier = modifier
            .background(SenseTheme.colors.containerBackground)
            .fillMaxWidth(),
        icon = if (iconPainter != null) {
            {
                // The label doubles as the icon's content description, and Color.Unspecified
                // leaves the painter's own colors untinted.
                Icon(
                    painter = iconPainter,
                    contentDescription = label,
                    tint = Color.Unspecified,
                )
            }
        } else {
            // When an argument is null, its slot gets null rather than an empty lambda.
            null
        },
        label = if (label != null) {
            {
                // The label is limited to one line; the sublabel below has no line limit and may
                // wrap.
                Text(label, maxLines = 1)
            }
        } else {
            null
        },
        subLabel = if (subLabel != null) {
            {
                Text(subLabel)
            }
        } else {
            null
        },
        trailing = {
            SenseToggle(
                checked = isChecked,
                onCheckedChange = onCheckedChange,
            )
        },
        // Tapping the whole row flips the toggle
        onClick = {
            onCheckedChange?.invoke(!isChecked)
        },
    )
}
