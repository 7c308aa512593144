@file:Suppress("DEPRECATION_ERROR")

package com.brasarix.theme.components.button

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.getValue
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brasarix.theme.ProvideTextStyleUnspecifiedColor
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.composables.EqualSizeRow
import com.brasarix.theme.util.defaultMinWidth

/**
 * The same gap is passed to the row as padding and subtracted in maxWidthPerButton. Changing one
 * without the other lets the two buttons overflow the group width.
 */
private val paddingBetweenButtons = 4.dp

// Each button gets half of the group's maximum width, minus the gap between them.
private val maxWidthPerButton = (defaultMinWidth - paddingBetweenButtons) / 2

/**
 * **SenseHorizontalButtonGroup** is a component that consists of two buttons placed
 * side-by-side. It allows for the display of two actions for the user with maximum width of
 * the two buttons.
 *
 * Sample usage:
 * ```
 * SenseHorizontalButtonGroup(
 *     leftButtonLabel = "Left Option",
 *     rightButtonLabel = "Right Option",
 *     onLeftButtonClick = {
 *         // Handle left button click
 *     },
 *     onRightButtonClick = {
 *         // Handle right button click
 *     },
 *     size = SenseHorizontalButtonSize.Large,
 *     style = SenseHorizontalButtonStyle.Primary,
 *     leftButtonEnabled = true,
 *     rightButtonEnabled = true,
 *     leftButtonSelected = false,
 *     rightButtonSelected = false
 * )
 * ```
 *
 * @param leftButtonLabel The label for the left button.
 * @param rightButtonLabel The label for the right button.
 * @param onLeftButtonClick Lambda function to be invoked when the left button is clicked.
 * @param onRightButtonClick Lambda function to be invoked when the right button is clicked.
 * @param modifier Modifier for the button group.
 * @param size The size of the buttons. Default is [SenseHorizontalButtonSize.Large].
 * @param style The style of the buttons. Default is [SenseHorizontalButtonStyle.Primary].
 * @param leftButtonEnabled Connect this value to a mechanism to manage loading and enabling of the left button. Default is true.
 * @param rightButtonEnabled Connect this value to a mechanism to manage loading and enabling of the right button. Default is true.
 * @param leftButtonSelected Connect this to a mechanism to manage selection of the left button. Default is false.
 * @param rightButtonSelected Connect this to a mechanism to manage selection of the right button. Default is false.
 *
 */
@Composable
fun SenseHorizontalButtonGroup(
    leftButtonLabel: String,
    rightButtonLabel: String,
    onLeftButtonClick: () -> Unit,
    onRightButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: SenseHorizontalButtonSize = SenseHorizontalButtonSize.Large,
    style: SenseHorizontalButtonStyle = SenseHorizontalButtonStyle.Primary,
    leftButtonEnabled: Boolean = true,
    rightButtonEnabled: Boolean = true,
    leftButtonSelected: Boolean = false,
    rightButtonSelected: Boolean = false,
) {
    // Corner sizes are percentages, so 50 fully rounds the outer ends. The inner corners are
    // square, so the two buttons read as one pill split by the gap.
    EqualSizeRow(
        startContent = {
            SenseHorizontalButton(
                label = leftButtonLabel,
                size = size,
                style = style,
                onClick = onLeftButtonClick,
                enabled = leftButtonEnabled,
                selected = leftButtonSelected,
                shape = RoundedCornerShape(
                    topStartPercent = 50,
                    topEndPercent = 0,
                    bottomEndPercent = 0,
                    bottomStartPercent = 50
                ),
            )
        },
        endContent = {
            SenseHorizontalButton(
                label = rightButtonLabel,
                size = size,
                style = style,
                onClick = onRightButtonClick,
                enabled = rightButtonEnabled,
                selected = rightButtonSelected,
                shape = RoundedCornerShape(
                    topStartPercent = 0,
                    topEndPercent = 50,
                    bottomEndPercent = 50,
                    bottomStartPercent = 0
                )
            )
        },
        modifier = modifier.widthIn(
            max = defaultMinWidth,
        ),
        middlePadding = paddingBetweenButtons,
    )
}

@Composable
private fun SenseHorizontalButton(
    label: String,
    size: SenseHorizontalButtonSize,
    style: SenseHorizontalButtonStyle,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    selected: Boolean,
    shape: Shape
) {
    val senseColors = rememberSenseHorizontalButtonColors(
        style = style,
        selected = selected,
    )
    val colors = ButtonDefaults.buttonColors(
        containerColor = senseColors.containerColor,
        contentColor = senseColors.contentColor,
        disabledContainerColor = senseColors.disabledContainerColor,
        disabledContentColor = senseColors.disabledContentColor,
    )

    // Large and Medium differ in text style as well as in the size floors.
    val textStyle = when (size) {
        SenseHorizontalButtonSize.Large -> SenseMaterialTheme.typography.body.bodySemibold
        SenseHorizontalButtonSize.Medium -> SenseMaterialTheme.typography.body.bodySmSemibold
    }

    // Scopes the Sense ripple to these buttons only, replacing the ripple they would otherwise
    // inherit.
    CompositionLocalProvider(
        LocalRippleTheme provides SenseButtonM3RippleTheme
    ) {
        // The Material default content padding is removed. The text's own 8.dp padding is the only
        // inset, which keeps the label within the narrow per-button width.
        Button(
            onClick = onClick,
            modifier = modifier.senseHorizontalButtonSize(size),
            enabled = enabled,
            shape = shape,
            colors = colors,
            contentPadding = PaddingValues(),
        ) {
            ProvideTextStyleUnspecifiedColor(textStyle) {
                Text(
                    text = label,
                    modifier = Modifier.padding(8.dp),
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/**
 * Remember the [SenseButtonColors] for a [SenseHorizontalButtonStyle].
 *
 * @param style The style of the button.
 * @param selected Whether the button is selected.
 */
@Composable
fun rememberSenseHorizontalButtonColors(
    style: SenseHorizontalButtonStyle,
    selected: Boolean,
): SenseButtonColors {
    val semanticColors = SenseMaterialTheme.semanticColors

    // Keyed on style and selected, so the colors are rebuilt only when one of those changes.
    return remember(style, selected) {
        derivedStateOf {
            // A selected button gets the secondary pressed background whatever its style.
            // Selection changes only the background and never the content color, which depends on
            // style alone.
            val backgroundColor = when (selected) {
                true -> when (style) {
                    SenseHorizontalButtonStyle.Primary -> semanticColors.button.secondaryPressedBackground
                    SenseHorizontalButtonStyle.Secondary -> semanticColors.button.secondaryPressedBackground
                }
                false -> when (style) {
                    SenseHorizontalButtonStyle.Primary -> semanticColors.button.primaryBackground
                    SenseHorizontalButtonStyle.Secondary -> semanticColors.button.secondaryBackground
                }
            }

            val contentColor = when (style) {
                SenseHorizontalButtonStyle.Primary -> semanticColors.text.primaryTextInverted
                SenseHorizontalButtonStyle.Secondary -> semanticColors.text.primaryText
            }

            // Disabled colors reuse the enabled ones, so a disabled button looks the same as an
            // enabled one. Only its click handling changes.
            SenseButtonColors(
                containerColor = backgroundColor,
                contentColor = contentColor,
                disabledContainerColor = backgroundColor,
                disabledContentColor = contentColor,
            )
        }
    }.value
}

/**
 * Both sizes cap width at maxWidthPerButton, so long labels wrap instead of widening a button past
 * its half.
 */
fun Modifier.senseHorizontalButtonSize(size: SenseHorizontalButtonSize) = when (size) {
    SenseHorizontalButtonSize.Large -> {
        // Large also asks for defaultMinWidth when the parent gives no minimum width. The sizeIn
        // that follows still bounds it between 160.dp and maxWidthPerButton.
        this
            .defaultMinSize(
                minWidth = defaultMinWidth,
            )
            .sizeIn(
                minWidth = 160.dp,
                minHeight = 48.dp,
                maxWidth = maxWidthPerButton,
            )
    }
    // Medium has no default minimum width, only the smaller 120.dp and 40.dp floors.
    SenseHorizontalButtonSize.Medium -> {
        this
            .sizeIn(
                minWidth = 120.dp,
                minHeight = 40.dp,
                maxWidth = maxWidthPerButton,
            )
    }
}

@Preview
@Composable
private fun SenseHorizontalButtonGroup_Preview() {
    PreviewHorizontalButtonColumn { SelectableButtonExample("Home", "Away", it, false) }
}

@Preview
@Composable
private fun SenseHorizontalButtonGroup_Long_Label_Preview() {
    // These labels are longer than the ones in the first preview, to show wrapping within the
    // per-button width cap.
    PreviewHorizontalButtonColumn { SelectableButtonExample("Near (0.45m)", "Far (7m)", it, false) }
}

@Preview
@Composable
private fun SenseHorizontalButtonGroup_Disabled_Preview() {
    PreviewHorizontalButtonColumn { SelectableButtonExample("Near (0.45m)", "Far (7m)", it, true) }
}

@Preview
@Composable
private fun SenseHorizontalButtonGroup_Selected_Preview() {
    PreviewHorizontalButtonColumn {
        SelectableButtonExample(
            leftLabel = "Selected",
            rightLabel = "Not Selected",
            style = it,
            leftButtonSelected = true
        )
    }
}

/** Preview helper: the content once per SenseHorizontalButtonStyle, in the button preview frame. */
@Composable
private fun PreviewHorizontalButtonColumn(content: @Composable (SenseHorizontalButtonStyle) -> Unit) {
    SenseButtonM3PreviewColumn {
        SenseHorizontalButtonStyle.entries.forEach { style -> content(style) }
    }
}

/** Preview helper: a group whose buttons select themselves when tapped. */
@Composable
private fun SelectableButtonExample(
    leftLabel: String,
    rightLabel: String,
    style: SenseHorizontalButtonStyle,
    disabled: Boolean = false,
    leftButtonSelected: Boolean = false,
) {
    var leftSelected by remember { mutableStateOf(leftButtonSelected) }
    SenseHorizontalButtonGroup(
        leftButtonLabel = leftLabel,
        rightButtonLabel = rightLabel,
        onLeftButtonClick = { leftSelected = true },
        onRightButtonClick = { leftSelected = false },
        style = style,
        leftButtonEnabled = !disabled,
        rightButtonEnabled = !disabled,
        leftButtonSelected = leftSelected,
        rightButtonSelected = !leftSelected,
    )
}
