/*
 * Chooses what goes inside a button from its loading flag, style and size, mapping each enum case
 * to a bubble color, a bubble preset or a label padding. SenseButtonRowContent calls it inside its
 * text style provider.
 */
package com.brasarix.theme.components.button

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.brasarix.theme.SenseMaterialTheme

// Shows loading bubbles while loading, otherwise the centered label.
@Composable
internal fun SenseButtonLabelContent(
    loading: Boolean,
    style: SenseButtonStyle,
    size: SenseButtonSize,
    label: String,
) {
    if (loading) {
        // Each when here is an exhaustive expression, so adding a style or size stops compiling
        // until it is mapped.
        SenseButtonM3LoadingBubbles(
            bubbleColor = when (style) {
                SenseButtonStyle.Primary -> SenseMaterialTheme.semanticColors.text.primaryTextInverted
                // Secondary, SecondaryInverted and Text share one bubble color.
                SenseButtonStyle.Secondary,
                SenseButtonStyle.SecondaryInverted,
                SenseButtonStyle.Text -> SenseMaterialTheme.semanticColors.text.secondaryText
                SenseButtonStyle.Danger -> SenseMaterialTheme.semanticColors.status.danger
            },
            size = when (size) {
                // Large and Medium both get Default, which is 8 to 12 dp with four bubbles.
                SenseButtonSize.Large -> LoadingBubbleSize.Default
                SenseButtonSize.Medium -> LoadingBubbleSize.Default
                SenseButtonSize.Small -> LoadingBubbleSize.Small
            }
        )
    } else {
        // No style is passed, so the text uses the ambient style set by the caller.
        Text(
            text = label,
            modifier = Modifier.padding(
                when (size) {
                    // Padding applies on every side, so Medium adds 16 dp to the width and height.
                    SenseButtonSize.Medium -> 8.dp
                    SenseButtonSize.Large -> 8.dp
                    SenseButtonSize.Small -> 4.dp
                }
            ),
            textAlign = TextAlign.Center,
        )
    }
}
