package com.brasarix.theme.components.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import com.brasarix.theme.MaterialThemeDefaultTypography
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults

/**
 * Sense wrapper for the M3 Text Button.
 * It's semantics can be seen in the [TextButton] documentation.
 * @param onClick the callback to handle clicks.
 * @param modifier the modifier to be attached to the component.
 * @param enabled controls the enabled state of this button. When false, this component will not respond to user
 * input, and it will appear visually disabled and disabled to accessibility services.If the button is disabled, a clickable node in
 * the semantics tree will not be added, and only non-interactive semantics will be provided.
 * @param interactionSource an optional hoisted source of interactions.
 * @param content the composable content inside the button.
 */
@Composable
fun SenseTextButtonM3(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.textShape,
    colors: ButtonColors = ButtonDefaults.textButtonColors(
        contentColor = SenseMaterialTheme.semanticColors.text.primaryText,
    ),
    elevation: ButtonElevation? = null,
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit
) {
    // The button is composed inside MaterialThemeDefaultTypography, so its Text content falls
    // under that typography scope.
    MaterialThemeDefaultTypography {
        // Every parameter passes through unchanged. The only default that differs from TextButton
        // is the content color, taken from semantic primaryText. The default interaction source is
        // remembered at each call site, so callers must hoist their own to observe presses.
        TextButton(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = shape,
            colors = colors,
            elevation = elevation,
            border = border,
            contentPadding = contentPadding,
            interactionSource = interactionSource,
            content = content,
        )
    }
}

/**
 * Preview only; private, so it is never called from outside this file.
 */
@Preview
@Composable
private fun SenseTextButtonM3_Preview() = SenseMaterialThemePreviewDefaults {
    // Uses default arguments only, showing the enabled, primaryText-colored look.
    SenseTextButtonM3(onClick = {}) {
        Text("Hello World")
    }
}
