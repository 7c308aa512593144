/*
 * Builds a settings row by wrapping SenseListItem in the theme's container background at full
 * width. Each optional argument becomes an optional slot. When a value is given, the label slot
 * shows SettingsLabelValue, which lays out the label and the value in a WidthPriorityRow. The
 * preview renders one row with a label, a sub-label and a value.
 */
package com.brasarix.androidclient.ui.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brasarix.theme.composables.WidthPriorityRow
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseListItem

/**
 * A null iconPainter, label or subLabel leaves that slot null. onClick is passed through
 * unchanged.
 */
@Composable
fun SettingsListItem(
    modifier: Modifier = Modifier,
    iconPainter: Painter? = null,
    label: String? = null,
    subLabel: String? = null,
    subLabelColor: Color = Color.Unspecified,
    value: String? = null,
    valueColor: Color? = null,
    trailing: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    SenseListItem(
        modifier = modifier.background(SenseTheme.colors.containerBackground).fillMaxWidth(),
        icon = iconPainter?.let {
            {
                // Color.Unspecified means Icon applies no tint, so the painter's own colors show.
                // The label is reused as contentDescription, so an unlabeled icon has none.
                Icon(
                    painter = it,
                    contentDescription = label,
                    tint = Color.Unspecified
                )
            }
        },
        label = if (label != null) {
            {
                // With no value, the label is plain one-line text. Otherwise SettingsLabelValue
                // draws it, and a null valueColor falls back to the current text style color.
                if (value == null) {
                    Text(label, maxLines = 1)
                } else {
                    SettingsLabelValue(label, value, valueColor ?: LocalTextStyle.current.color)
                }
            }
        } else null,
        subLabel = subLabel?.let {
            {
                // The default Color.Unspecified lets Text take its color from the current style.
                Text(it, color = subLabelColor)
            }
        },
        // Without a custom trailing slot an empty one is used
        trailing = trailing ?: {},
        onClick = onClick,
    )
}

@Composable
fun SettingsLabelValue(
    label: String,
    value: String,
    valueColor: Color,
    modifier: Modifier = Modifier,
    valueMaxWidth: Dp = 120.dp
) {
    // Both texts are one line and ellipsized, with 15.dp between them. The value is bold in
    // valueColor, and valueMaxWidth (120.dp by default) is passed as endContentMaxWidth.
    WidthPriorityRow(
        startContent = {
            Text(
                text = label,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        },
        endContent = {
            Text(
                text = value,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalTextStyle.current.copy(
                    color = valueColor,
                    fontWeight = FontWeight.Bold,
                )
            )
        },
        endContentMaxWidth = valueMaxWidth,
        modifier = modifier.fillMaxWidth(),
        middlePadding = 15.dp,
        verticalAlignment = Alignment.CenterVertically,
    )
}

@Preview
@Composable
private fun SettingsListItem_Preview() {
    com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults {
        // A value is given here, so the label renders through SettingsLabelValue.
        SettingsListItem(
            label = "Label",
            subLabel = "Sub label",
            value = "Value",
        )
    }
}
