/*
 * Draws a 22 dp checkbox icon whose drawable and tint follow the checked argument, and makes it
 * toggleable so a tap reports the flipped value. The checkbox keeps no state of its own. The
 * caller must store the value and pass it back in, as the preview does with a remembered variable.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.brasarix.drawables.R
import com.brasarix.theme.color.gray40
import com.brasarix.theme.legacy.compose.SenseColors
import com.brasarix.theme.legacy.compose.SenseColorsPreviewParameterProvider
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.controls.modifiers.clearFocusOnClick

@Composable
fun SenseCheckbox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    Icon(
        painter = painterResource(
            id = if (checked) R.drawable.input_control_checkbox_selected else
                R.drawable.input_control_checkbox_unselected
        ),
        contentDescription = "Checkbox",
        modifier = modifier
            .requiredSize(22.dp)
            .clearFocusOnClick(enabled)
            .toggleable(
                value = checked,
                enabled = enabled,
                onValueChange = { onCheckedChange?.invoke(it) }
            ),
        tint = if (checked) SenseTheme.colors.primary else gray40
    )
}

@Composable
private fun SenseCheckbox_Preview(@PreviewParameter(SenseColorsPreviewParameterProvider::class) colors: SenseColors) {
    var isChecked by remember { mutableStateOf(true) }
    SenseTheme(colors) {
        SenseCheckbox(
            checked = isChecked,
            onCheckedChange = { isChecked = it }
        )
    }
}
