/*
 * Draws a switch-style toggle, which is a pill-shaped track Surface holding a circular white thumb
 * Surface, plus previews of its checked and enabled combinations. One transition keyed on checked
 * drives the track fill and track outline colors together over a 300 ms tween. The thumb's
 * position, outline and elevation change at once, with no animation. Taps go through toggleable
 * with the Switch role and no visual indication, and the new value is forwarded to onCheckedChange
 * when one is given.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.brasarix.theme.color.gray30
import com.brasarix.theme.color.gray40
import com.brasarix.theme.legacy.compose.SenseColors
import com.brasarix.theme.legacy.compose.SenseColorsPreviewParameterProvider
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults

private val TrackShape = RoundedCornerShape(100)
private val TrackWidth = 51.dp
private val TrackHeight = 31.dp

private val ThumbShape = CircleShape
private val ThumbDiameter = 28.dp
/**
 * This works out to (51 - 28 - 2) / 2 = 10.5dp. The thumb sits centered in the track, so shifting
 * it by 10.5dp leaves a gap of 25.5 - 14 - 10.5 = 1dp to the track's edge on each side.
 */
private val ThumbOffset = (TrackWidth - ThumbDiameter - 2.dp) / 2

/**
 * Both track color animations share this spec, so fill and outline stay in step.
 */
internal val AnimationSpec = tween<Color>(
    durationMillis = 300, // duration of the transition animation
    delayMillis = 0 // initial delay of the transition animation
)

@Composable
public fun SenseToggle(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    enabledColor: Color = SenseTheme.colors.primary,
    outlineColor: Color = gray40.copy(alpha = 0.3f),
    disabledColor: Color = gray30.copy(alpha = 0.3f),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Only checked is a transition state, and enabled is read inside each target lambda.
    val transition = updateTransition(checked, label = "Checked")
    // When enabled, a checked track is filled with enabledColor and an unchecked one is
    // transparent. When disabled, the track is filled with disabledColor whatever its checked
    // state.
    val backgroundColor by
        transition.animateColor(transitionSpec = { AnimationSpec }, label = "Track Color") { isChecked ->
            if (enabled) {
                if (isChecked) {
                    enabledColor
                } else {
                    Color.Transparent
                }
            } else {
                disabledColor
            }
        }
    // This mirrors the fill. The outline shows only when the track is enabled and unchecked, so a
    // toggle that is off reads as a ring and one that is on reads as a solid pill.
    val trackOutlineColor by
        transition.animateColor(transitionSpec = { AnimationSpec }, label = "Track Outline Color") { isChecked ->
            if (enabled) {
                if (isChecked) {
                    Color.Transparent
                } else {
                    outlineColor
                }
            } else {
                Color.Transparent
            }
        }
    // This thumb outline color is not animated and switches immediately with enabled.
    val thumbOutlineColor = if (enabled) outlineColor else disabledColor
    // requiredSize keeps the track at exactly 51x31dp even if the parent imposes other
    // constraints. With a null onCheckedChange the track stays toggleable, but a tap changes
    // nothing.
    Surface(
        modifier =
            modifier
                .requiredSize(TrackWidth, TrackHeight)
                .border(BorderStroke(1.5.dp, trackOutlineColor), TrackShape)
                .toggleable(
                    value = checked,
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = enabled,
                    role = Role.Switch,
                    onValueChange = { onCheckedChange?.invoke(it) }
                )
                .testTag("senseToggle"),
        shape = TrackShape,
        color = backgroundColor
    ) {
        // The thumb jumps between -10.5dp and +10.5dp. Elevation is dropped to zero when disabled
        // so the thumb looks flat.
        Surface(
            modifier =
                Modifier.requiredSize(ThumbDiameter)
                    .offset(x = ThumbOffset * if (checked) 1 else -1, y = 0.dp)
                    .border(BorderStroke(0.5.dp, thumbOutlineColor), ThumbShape),
            shape = ThumbShape,
            elevation = if (enabled) 6.dp else 0.dp,
            color = Color.White
        ) {}
    }
}

// region Preview
@Preview
@Composable
private fun SenseToggle_Themes_Preview(
    @PreviewParameter(SenseColorsPreviewParameterProvider::class) colors: SenseColors
) {
    SenseTheme(colors) {}
}

@Preview
@Composable
private fun SenseToggle_Checked_Preview() {
    // Each preview below passes a no-op callback, so the displayed state stays fixed.
    SenseThemePreviewDefaults {
        SenseToggle(checked = true, onCheckedChange = {})
    }
}

@Preview
@Composable
private fun SenseToggle_Unchecked_Preview() {
    SenseThemePreviewDefaults {
        SenseToggle(checked = false, onCheckedChange = {})
    }
}

@Preview
@Composable
private fun SenseToggle_Checked_Disabled_Preview() {
    // The disabled previews show the disabledColor fill with a transparent track outline in both
    // checked states.
    SenseThemePreviewDefaults {
        SenseToggle(checked = true, onCheckedChange = {}, enabled = false)
    }
}

@Preview
@Composable
private fun SenseToggle_Unchecked_Disabled_Preview() {
    SenseThemePreviewDefaults {
        SenseToggle(checked = false, onCheckedChange = {}, enabled = false)
    }
}
// endregion
