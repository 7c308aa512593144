/*
 * Renders a card action button by delegating to SenseButtonM3, fixing size to Medium and style to
 * Secondary while passing text, enabled state, shape, modifier and click handler through; a
 * preview renders it inside the theme's preview wrapper.
 */
package com.brasarix.theme.components

import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.components.button.SenseButtonM3
import com.brasarix.theme.components.button.SenseButtonSize
import com.brasarix.theme.components.button.SenseButtonStyle

@Composable
fun SenseInfoCardButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.shape,
    onClick: () -> Unit,
) {
    // Size and style are hard-coded here, so callers cannot vary them through this wrapper.
    SenseButtonM3(
        label = text,
        size = SenseButtonSize.Medium,
        style = SenseButtonStyle.Secondary,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
    )


}

@Preview
@Composable
private fun SenseCardButton_Preview() {
    SenseMaterialThemePreviewDefaults(
    ) {
        // Only required parameters are given, so the preview shows the enabled state with the
        // default shape.
        SenseInfoCardButton(
            text = "Card Button",
            onClick = { },
        )
    }
}
