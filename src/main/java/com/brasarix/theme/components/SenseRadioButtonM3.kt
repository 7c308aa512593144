/*
 * Draws a 22dp radio button on a Canvas as an outline ring plus a filled centre dot, both in one
 * animated color. A single transition keyed on the selected/enabled state drives the dot radius
 * and the color with the same tween, so size and color change together. Clicks, ripple and the
 * radio-button role are attached only when onClick is non-null. A preview shows all four
 * selected/enabled combinations.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.brasarix.theme.components

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.Ease
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.brasarix.theme.SenseColorsPreviewParameterProviderM3
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.color.SenseColorsM3
import com.brasarix.theme.color.gray40
import com.brasarix.theme.color.white
import com.brasarix.theme.legacy.controls.modifiers.clearFocusOnClick

/**
 * Larger than the 22dp button and used with an unbounded ripple, so the touch feedback spreads
 * past the drawn circle.
 */
private val RadioButtonRippleRadius = 24.dp
private val RadioButtonSize = 22.dp

/**
 * 22dp / 2 gives an 11dp outer radius for the ring.
 */
private val RadioRadius = RadioButtonSize / 2

/**
 * A 14dp dot gives a 7dp target radius when selected.
 */
private val RadioButtonDotSize = 14.dp

private val RadioStrokeWidth = 1.dp

@Composable
fun SenseRadioButtonM3(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    selectedColor: Color = SenseMaterialTheme.colors.primary,
    unselectedColor: Color = if (SenseMaterialTheme.colors.isDark) white else gray40,
    disableSelectedColor: Color = selectedColor,
    disabledUnselectedColor: Color = unselectedColor,
    animationDuration: Int = 200,
    animationDelay: Int = 0,
    animationEasing: Easing = Ease,
) {
    // The target state combines selected and enabled, so toggling either one restarts both
    // animations below from their current values.
    val transition = updateTransition(
        targetState = getSelectableState(selected, enabled),
        label = "selected"
    )
    // Selected states animate to 7dp and unselected ones to 0dp, whether enabled or not, so a
    // disabled but selected button still shows its dot.
    val dotRadius by transition.animateDp(
        transitionSpec = { tween(animationDuration, animationDelay, animationEasing) },
        label = "dotRadius"
    ) { selectableState ->
        if (selectableState.isSelected) RadioButtonDotSize / 2 else 0.dp
    }
    val radioColor by transition.animateColor(
        transitionSpec = { tween(animationDuration, animationDelay, animationEasing) },
        label = "radioColor"
    ) { selectableState ->
        when (selectableState) {
            // Each of the four states maps to its own color parameter.
            SelectableState.EnabledAndSelected -> selectedColor
            SelectableState.EnabledAndUnselected -> unselectedColor
            // The disabled colors default to the enabled ones, so a disabled button looks the same
            // unless the caller passes different colors.
            SelectableState.DisabledAndSelected -> disableSelectedColor
            SelectableState.DisabledAndUnselected -> disabledUnselectedColor
        }
    }

    // Without a click handler the button is drawn as a static indicator
    val selectableModifier =
        if (onClick != null) {
            // The enabled flag is passed here as well, so a disabled button keeps its semantics
            // but does not react to clicks.
            Modifier.selectable(
                selected = selected,
                interactionSource = interactionSource,
                indication = rememberRipple(bounded = false, radius = RadioButtonRippleRadius),
                enabled = enabled,
                role = Role.RadioButton,
                onClick = onClick
            )
        } else {
            Modifier
        }

    // requiredSize forces 22dp whatever the parent allows, and wrapContentSize centres that box if
    // the parent is larger. The ring is drawn inset by half the stroke: at density 1 it is 11 -
    // 0.5 = 10.5px, so the 1px stroke stays inside the box.
    Canvas(
        modifier
            .clearFocusOnClick(enabled)
            .then(selectableModifier)
            .wrapContentSize(Alignment.Center)
            .requiredSize(RadioButtonSize),
        onDraw = {
            val strokeWidth = RadioStrokeWidth.toPx()
            val radius = RadioRadius.toPx() - strokeWidth / 2
            drawCircle(
                color = radioColor,
                radius = radius,
                style = Stroke(strokeWidth)
            )
            if (dotRadius > 0.dp) {
                // The dot uses the same half-stroke inset, so a fully selected dot at density 1
                // has a radius of 7 - 0.5 = 6.5px.
                drawCircle(
                    color = radioColor,
                    radius = dotRadius.toPx() - strokeWidth / 2,
                    style = Fill
                )
            }
        }
    )
}

/**
 * Renders each color set from the parameter provider.
 */
@Composable
@Preview
private fun SenseRadioButtonM3_Preview(@PreviewParameter(SenseColorsPreviewParameterProviderM3::class) senseColors: SenseColorsM3) {
    SenseMaterialTheme(senseColors) {
        Column {
            // The four buttons cover unselected, selected, disabled unselected and disabled
            // selected.
            Row(verticalAlignment = Alignment.CenterVertically) {
                SenseRadioButtonM3(selected = false, onClick = {})
                SenseRadioButtonM3(selected = true, onClick = {})
                SenseRadioButtonM3(selected = false, onClick = {}, enabled = false)
                SenseRadioButtonM3(selected = true, onClick = {}, enabled = false)
            }
        }
    }
}
