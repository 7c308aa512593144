/*
 * Draws a vertical on/off switch on a canvas of fixed size, with a rounded outer panel, an inner
 * square, a circle outline near the bottom and a short vertical line near the top. isOn sets the
 * inner square's colour and vertical position, and both animate toward their new targets when it
 * changes. The two previews render the on state and the default off state.
 */
package com.brasarix.androidclient.ui.controls.compose

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp

import com.brasarix.colors.R as ColorR
import com.brasarix.dimen.R as DimenR
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults

/**
 * The modifier is applied before requiredSize, so the canvas stays 150 by 370 dp whatever
 * constraints the caller passes in.
 */
@Composable
fun SenseOnOffControl(
    modifier: Modifier = Modifier,
    isOn: Boolean = false
) {
    val rectOffset = dimensionResource(id = DimenR.dimen.on_off_square_offset)
    val rectRadius = dimensionResource(id = DimenR.dimen.on_off_square_radius)
    val circle = colorResource(id = ColorR.color.off_on_control_gray)
    val stroke = dimensionResource(id = DimenR.dimen.on_off_stroke)
    val circleDiam = dimensionResource(id = DimenR.dimen.on_off_circle_diam)
    val lineHeight = dimensionResource(id = DimenR.dimen.on_off_line_height)
    // The target colour does not depend on isOn.
    val outerColor by animateColorAsState(
        targetValue = colorResource(id = ColorR.color.warm_grey)
    )
    // Fades to grey when on and to black_two when off.
    val innerColor by animateColorAsState(
        targetValue = colorResource(
            id = if (isOn) {
                ColorR.color.grey
            } else {
                ColorR.color.black_two
            }
        )
    )
    // 0 keeps the inner square at the top (on), 1 moves it to the bottom (off)
    val innerRectAnimationPercent by animateFloatAsState(
        targetValue = if (isOn) 0f else 1f
    )
    Canvas(
        modifier = modifier.requiredSize(150.dp, 370.dp)
    ) {
        // Dimension values are used as raw drawing units, without density conversion
        val innerRectSide = size.width - (rectOffset * 2f).value
        // Gives the top y at which the square sits one offset above the bottom edge, for example
        // 370 - 130 - 10 = 230. It is wrapped in Dp so that the Dp lerp can be used.
        val innerRectRange =
            Dp(size.height - innerRectSide - rectOffset.value)
        // Fraction 0 gives y 10 (on), 1 gives 230 (off), and 0.5 gives 120.
        val innerRectOffset = lerp(
            start = rectOffset,
            stop = innerRectRange,
            fraction = innerRectAnimationPercent
        )
        // The outer panel fills the whole canvas, and the radius resource is doubled.
        drawRoundRect(
            color = outerColor,
            cornerRadius = CornerRadius(rectRadius.value * 2f)
        )
        // Only the y position animates, and x stays at one offset.
        drawRoundRect(
            color = innerColor,
            topLeft = Offset(rectOffset.value, innerRectOffset.value),
            size = Size(innerRectSide, innerRectSide),
            cornerRadius = CornerRadius(rectRadius.value * 2f)
        )
        // Centred horizontally at y = height - width/2 + offset, for example 370 - 75 + 10 = 305.
        drawCircle(
            color = circle,
            radius = circleDiam.value,
            center = Offset(size.width / 2f, size.height - size.width / 2f + rectOffset.value),
            style = Stroke(width = stroke.value * 2f)
        )
        // The line is centred at y = width/2 - offset, for example 65, and reaches lineHeight
        // above and below that point.
        drawLine(
            color = circle,
            start = Offset(size.width / 2f, size.width / 2f - lineHeight.value - rectOffset.value),
            end = Offset(size.width / 2f, size.width / 2f + lineHeight.value - rectOffset.value),
            strokeWidth = stroke.value * 2f
        )
    }
}

@Preview
@Composable
private fun SenseOnOffControl_Preview() {
    SenseThemePreviewDefaults {
        SenseOnOffControl(isOn = true)
    }
}

/**
 * isOn defaults to false, so this preview shows the off state.
 */
@Preview
@Composable
private fun SenseOnOffControlShake_Preview() {
    SenseThemePreviewDefaults {
        SenseOnOffControl()
    }
}
