/*
 * Draws a fixed-size radio control on a Canvas as an outline ring plus a filled dot whose radius
 * animates from the selected flag. Selection handling and ripple are attached only when a click
 * callback is given. Colors come from the passed RadioButtonColors, resolved for the current
 * enabled and selected state. Private size constants at the bottom set the ring, dot, padding and
 * ripple geometry.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.brasarix.theme.legacy.controls

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.RadioButtonColors
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.brasarix.theme.color.gray40
import com.brasarix.theme.legacy.compose.SenseColors
import com.brasarix.theme.legacy.compose.SenseColorsPreviewParameterProvider
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.controls.modifiers.clearFocusOnClick

/**
 * Custom compose Radio Button with its own fixed size and animated dot
 *
 * @param selected check if the button is selected
 * @param onClick implementation of onClick Lambda, or null to make the button not selectable
 * @param modifier modifier for modify appearance
 * @param enabled check if the button is enabled
 * @param interactionSource interaction source
 * @param colors custom colors
 */
@Composable
fun SenseRadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: RadioButtonColors = RadioButtonDefaults.colors(
        selectedColor = SenseTheme.colors.primary,
        unselectedColor = gray40,
        disabledColor = gray40
    )
) {
    // When selected, the keyframes grow the dot from 0 to 11dp by 200ms, past the 7dp target, then
    // settle to 7dp at 300ms for a brief overshoot; when deselected, it shrinks from its current
    // radius to 0 over 300ms.
    val dotRadius = animateDpAsState(
        targetValue = if (selected) RadioButtonDotSize / 2 else 0.dp,
        animationSpec = remember(selected) {
            keyframes {
                durationMillis = 300
                if (selected) {
                    0.dp at 0
                    RadioButtonSize / 2 at 200
                } else {
                    0.dp at 300
                }
            }
        }
    )
    // Delegated read of the color state, so the Canvas redraws when enabled or selected changes
    // the resolved color.
    val radioColor by colors.radioColor(enabled, selected)
    // With a null onClick no selectable semantics or ripple are added, so the control only shows
    // its state.
    val selectableModifier =
        if (onClick != null) {
            // The unbounded 24dp ripple reaches beyond the 26dp box (22dp plus 2dp padding on each
            // side).
            val indication = rememberRipple(bounded = false, radius = RadioButtonRippleRadius)
            Modifier.selectable(
                selected = selected,
                interactionSource = interactionSource,
                indication = indication,
                enabled = enabled,
                role = Role.RadioButton,
                onClick = onClick
            )
        } else {
            Modifier
        }

    // Order matters: the click and selection area wraps the padding, so the touch target is 26dp
    // while drawing stays in the inner 22dp.
    val canvasModifier = modifier
        .clearFocusOnClick(enabled)
        .then(selectableModifier)
        .wrapContentSize(Alignment.Center)
        .padding(RadioButtonPadding)
        .requiredSize(RadioButtonSize)

    Canvas(canvasModifier) {
        val strokeWidth = RadioStrokeWidth.toPx()
        val radius = RadioRadius.toPx()
        // Inset by half the stroke: with a 22dp size the ring is centered at 10.5dp, so its 1dp
        // stroke stays inside the box.
        drawCircle(
            radioColor,
            radius = radius - strokeWidth / 2,
            style = Stroke(strokeWidth)
        )
        // Skipped at zero so a deselected button draws only the ring.
        if (dotRadius.value > 0.dp) {
            // Also inset by half the stroke, so the resting 7dp dot is drawn at 6.5dp.
            drawCircle(
                radioColor,
                (dotRadius.value.toPx() - strokeWidth / 2),
                style = Fill
            )
        }
    }
}

private val RadioButtonRippleRadius = 24.dp

private val RadioButtonPadding = 2.dp
/**
 * RadioRadius and the selected keyframe peak both derive from this, so changing it moves the ring
 * and the overshoot together.
 */
private val RadioButtonSize = 22.dp
private val RadioRadius = RadioButtonSize / 2
private val RadioButtonDotSize = 14.dp
private val RadioStrokeWidth = 1.dp

@Composable
@PreviewLightDark
private fun SenseRadioButton_Preview(
    @PreviewParameter(SenseColorsPreviewParameterProvider::class) colors: SenseColors
) = SenseTheme(colors) {
    // Local state flipped by each click, so the preview can show the animation when run
    // interactively.
    var selectedState by remember { mutableStateOf(false) }
    SenseRadioButton(
        selected = selectedState,
        enabled = true,
        onClick = { selectedState = selectedState.not() }
    )
}
