/*
 * Draws a countdown as up to three concentric filled circles on a fixed-size canvas, with optional
 * text centered on top. The diameter-based overload converts each diameter to a pixel radius,
 * paints outer ring, inner ring and center circle in that order, and then measures and draws the
 * text. The size-based overload turns one size into the three diameters by capping each at its own
 * constant, then delegates to the diameter-based overload. The previews show the default, grey and
 * textless cases.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brasarix.theme.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.circularSense
import com.brasarix.theme.color.senseOrange
import com.brasarix.theme.color.white

val senseCircleCountdownCenterCircleSizeSmall: Dp = 140.dp
/**
 * The size-based overload uses this value as the cap for the center circle, and the two ring
 * constants below as caps for the inner and outer rings.
 */
val senseCircleCountdownCenterCircleSize: Dp = 148.dp
val senseCircleCountdownWith1Ring: Dp = 228.dp
val senseCircleCountdownWith2Rings: Dp = 308.dp

/**
 * A countdown widget with 1 center circle and 2 outer rings
 */
@Composable
fun SenseCircleCountdown(
    modifier: Modifier = Modifier,
    text: String? = null,
    textColor: Color = white,
    centerCircleDiameter: Dp = senseCircleCountdownCenterCircleSize,
    centerCircleColor: Color = defaultCenterRingColor(),
    innerRingDiameter: Dp = centerCircleDiameter,
    innerRingColor: Color = SenseMaterialTheme.semanticColors.wattCheck.countDownRingInner,
    outerRingDiameter: Dp = centerCircleDiameter,
    outerRingColor: Color = SenseMaterialTheme.semanticColors.wattCheck.countDownRingOuter,
) {
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current
    // drawCircle takes pixel radii, so each diameter is converted once with the current density
    // and then halved.
    val centerCircleRadius: Float = density.run { centerCircleDiameter.toPx() / 2f }
    val innerRingRadius: Float = density.run { innerRingDiameter.toPx() / 2f }
    val outerRingRadius: Float = density.run { outerRingDiameter.toPx() / 2f }
    // The canvas is always 388dp whatever the diameters are. drawCircle centers on the canvas by
    // default, which keeps every circle concentric.
    Canvas(
        // Overall canvas size
        modifier = modifier.size(388.dp),
    ) {
        // Draw order matters because each later circle paints over the middle of the earlier ones.
        // With the default diameters, which are all equal, only the center circle's color shows.
        drawCircle(
            radius = outerRingRadius,
            color = outerRingColor,
        )
        drawCircle(
            radius = innerRingRadius,
            color = innerRingColor,
        )
        drawCircle(
            radius = centerCircleRadius,
            color = centerCircleColor,
        )
        // When text is null, nothing is measured or drawn, leaving plain circles.
        text?.run {
            val textLayoutResult = textMeasurer.measure(
                text = AnnotatedString(text),
                style = TextStyle(
                    color = textColor,
                    fontSize = 64.sp,
                    fontWeight = FontWeight.W700,
                    fontFamily = circularSense,
                    lineHeight = 68.sp,
                ),
            )
            // The text is centered by offsetting it by half the leftover space on each axis. For
            // example, a 1000px canvas and 200px-wide text give x = 400.
            drawText(
                textLayoutResult,
                topLeft = Offset(
                    x = (size.width - textLayoutResult.size.width) / 2f,
                    y = (size.height - textLayoutResult.size.height) / 2f,
                ),
            )
        }
    }
}

/**
 * Variant of [SenseCircleCountdown] widget with max two rings drawn.
 * The sizes of the rings are determined by the max diameter passed through the [size] parameter.
 */
@Composable
fun SenseCircleCountdown(
    modifier: Modifier = Modifier,
    text: String? = null,
    textColor: Color = white,
    size: Dp = senseCircleCountdownCenterCircleSize,
    centerCircleColor: Color = defaultCenterRingColor(),
    innerRingColor: Color = SenseMaterialTheme.semanticColors.wattCheck.countDownRingInner,
    outerRingColor: Color = SenseMaterialTheme.semanticColors.wattCheck.countDownRingOuter,
) = SenseCircleCountdown(
    modifier = modifier,
    centerCircleDiameter = if (size <= senseCircleCountdownCenterCircleSize) {
        // For a 200dp size, the center is 148, the inner ring is 200 and the outer ring is 200, so
        // the outer ring is fully covered. For a 400dp size, the diameters are 148, 228 and 308,
        // so both rings show.
        size
    } else {
        senseCircleCountdownCenterCircleSize
    },
    centerCircleColor = centerCircleColor,
    innerRingDiameter = if (size > senseCircleCountdownWith1Ring) {
        senseCircleCountdownWith1Ring
    } else {
        size
    },
    innerRingColor = innerRingColor,
    outerRingDiameter = if (size > senseCircleCountdownWith2Rings) {
        senseCircleCountdownWith2Rings
    } else {
        size
    },
    outerRingColor = outerRingColor,
    text = text,
    textColor = textColor,
)

/**
 * Gives the center circle's default color.
 */
@Composable
fun defaultCenterRingColor() = senseOrange

@Preview
@Composable
private fun SenseCircleCountdown_Preview() = SenseMaterialThemePreviewDefaults {
    // Uses all default diameters, so the rings coincide with the center circle and only it shows.
    SenseCircleCountdown(text = "5")
}

@Preview
@Composable
private fun SenseCircleCountdown_GreyPreview() = SenseMaterialThemePreviewDefaults {
    // Uses grey at decreasing alpha for the center, inner ring and outer ring.
    SenseCircleCountdown(
        text = "0",
        centerCircleColor = Color.Gray,
        innerRingColor = Color.Gray.copy(alpha = 0.6f),
        outerRingColor = Color.Gray.copy(alpha = 0.4f),
    )
}

@Preview
@Composable
private fun SenseCircleCountdown_NoTextPreview() = SenseMaterialThemePreviewDefaults {
    // Shows that the circles still render when no text is given.
    SenseCircleCountdown()
}
