/*
 * Draws a ring chart on a Compose Canvas and offers an animated variant plus shared defaults.
 * SensePieDonut first paints a full base circle, then draws each arc with a positive percent end
 * to end, starting at startLocation and moving clockwise. It collects every arc boundary angle
 * and, when there are at least two, draws a short radial divider line across the ring at each one.
 * AnimatedSensePieDonut keeps one animated percent per list position and rises it from 0 toward
 * each arc's target. It then passes freshly built Arc values to SensePieDonut on every
 * recomposition.
 */
package com.brasarix.androidclient.ui.controls.compose

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brasarix.colors.R
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import kotlin.math.cos
import kotlin.math.sin

/**
 * SensePieDonut
 * Draws an empty bg circle with full circumference
 * along with drawing arc donuts around it for their corresponding percents
 * and also draws a cut-out between them for better separation of each arc from each other
 * Use 'arcs' to specify a list of arcs and also their colors
 * User can also change following properties of the donuts:
 * @param baseCircleColor : by default grey_30
 * @param arcStrokeWidth : by default is 15.dp
 * @param lineStrokeWidth : by default is 1.dp
 * @param startLocation : by default is 270.f which means it will start drawing from top of circle
 **/
@Composable
fun SensePieDonut(
    arcs: List<Arc>,
    modifier: Modifier = Modifier,
    baseCircleColor: Color = sensePieDonutDefaultBaseColor(),
    dividerColor: Color = sensePieDonutDefaultDividerColor(),
    arcStrokeWidth: Dp = sensePieDonutDefaultArcStrokeWidth,
    lineStrokeWidth: Dp = sensePieDonutDefaultLineStrokeWidth,
    startLocation: Float = sensePieDonutDefaultStartLocation
) {
    Canvas(
        modifier = modifier,
        onDraw = {
            val arcStrokeWidthPx = arcStrokeWidth.toPx()

            val stroke = Stroke(arcStrokeWidthPx)

            val outerOffset = arcStrokeWidthPx / 2 + 1
            val outerOffsetPx = Offset(outerOffset, outerOffset)

            val outerSize = Size(
                width = this.size.width - (outerOffset * 2),
                height = this.size.height - (outerOffset * 2)
            )

            var currentStartAngle = startLocation

            val outerAngles = mutableSetOf<Float>()

            drawArc(
                color = baseCircleColor,
                startAngle = currentStartAngle,
                sweepAngle = 360.0f,
                useCenter = false,
                topLeft = outerOffsetPx,
                size = outerSize,
                style = stroke
            )

            arcs.forEach {
                // Arcs with zero or negative percent draw nothing and add no boundary, so they do
                // not move currentStartAngle.
                if (it.percent > 0) {
                    outerAngles.add(currentStartAngle)
                    drawArc(
                        color = it.color,
                        startAngle = currentStartAngle,
                        sweepAngle = it.sweepAngle,
                        useCenter = false,
                        topLeft = outerOffsetPx,
                        size = outerSize,
                        style = stroke
                    )
                    // The modulo keeps the running angle below 360 for positive sweeps, for
                    // example 270 + 180 = 450 becomes 90.
                    currentStartAngle = (currentStartAngle + it.sweepAngle) % 360F
                    outerAngles.add(currentStartAngle)
                }
            }

            if (outerAngles.size > 1) {
                val lineDividerWidth = lineStrokeWidth.toPx()
                outerAngles.forEach {
                    // The radii use only the width. With a 168 px oval and a 30 px stroke, the
                    // outer edge is at 99 and the inner edge at 69, so each line spans the
                    // stroke's thickness.
                    val outerRadius: Float = (outerSize.width + arcStrokeWidthPx) / 2
                    val outerRadiusMinusStroke = (outerSize.width - arcStrokeWidthPx) / 2
                    val centre: Float = this.size.width / 2
                    val centreHeight: Float = this.size.height / 2
                    // drawArc measures degrees clockwise from the positive x axis with y pointing
                    // down, so cos and sin of the same angle place the line on the arc boundary;
                    // 270 is the top.
                    val outerAngle = Math.toRadians(it.toDouble()).toFloat()
                    val startX = (centre + outerRadiusMinusStroke * cos(outerAngle))
                    val startY = (centreHeight + outerRadiusMinusStroke * sin(outerAngle))
                    val endX = (centre + outerRadius * cos(outerAngle))
                    val endY = (centreHeight + outerRadius * sin(outerAngle))
                    drawLine(
                        color = dividerColor,
                        start = Offset(
                            x = startX,
                            y = startY
                        ),
                        end = Offset(
                            x = endX,
                            y = endY
                        ),
                        strokeWidth = lineDividerWidth
                    )
                }
            }
        }
    )
}

/**
 * AnimatedSensePieDonut
 * same as SensePieDonut but for animating the percent
 * for not changing the current parameters of SensePieDonut,
 * we first animate the percents and then
 * throw the animated percent to SensePieDonut for drawing arcs
 **/
@Composable
fun AnimatedSensePieDonut(
    arcs: List<Arc>,
    modifier: Modifier = Modifier,
    baseCircleColor: Color = sensePieDonutDefaultBaseColor(),
    dividerColor: Color = sensePieDonutDefaultDividerColor(),
    arcStrokeWidth: Dp = sensePieDonutDefaultArcStrokeWidth,
    lineStrokeWidth: Dp = sensePieDonutDefaultLineStrokeWidth,
    startLocation: Float = sensePieDonutDefaultStartLocation,
    animationDuration: Int = sensePieDonutDefaultAnimationDuration
) {
    val animatedArcs = mutableListOf<Arc>()
    arcs.forEach { arc ->
        val percent = remember { mutableStateOf(0) }
        // Interpolates linearly toward percent.value over animationDuration milliseconds,
        // recomposing on every frame step.
        val animatedPercent by animateIntAsState(
            targetValue = percent.value,
            animationSpec = tween(
                durationMillis = animationDuration,
                delayMillis = 0,
                easing = LinearEasing
            )
        )
        animatedArcs.add(
            Arc(
                percent = animatedPercent,
                color = arc.color
            )
        )

        // The effect runs after the first composition and again whenever this arc's percent
        // changes. Each run sets a new target, so later changes animate from the current value
        // rather than from 0.
        LaunchedEffect(arc.percent) {
            percent.value = arc.percent
        }
    }
    // Receives the intermediate percents, so the ring redraws on each animation frame.
    SensePieDonut(
        arcs = animatedArcs,
        modifier = modifier,
        baseCircleColor = baseCircleColor,
        dividerColor = dividerColor,
        arcStrokeWidth = arcStrokeWidth,
        lineStrokeWidth = lineStrokeWidth,
        startLocation = startLocation
    )
}

@Composable
fun sensePieDonutDefaultBaseColor() = colorResource(R.color.grey_30)

/**
 * Divider lines are black in a dark theme and white otherwise.
 */
@Composable
fun sensePieDonutDefaultDividerColor() =
    if (SenseTheme.colors.isDark) colorResource(R.color.black)
    else colorResource(R.color.white)

val sensePieDonutDefaultArcStrokeWidth = 15.dp
val sensePieDonutDefaultLineStrokeWidth = 1.dp
/**
 * 270 degrees is the top of the circle in drawArc's coordinate system.
 */
const val sensePieDonutDefaultStartLocation = 270F
/**
 * Duration in milliseconds handed to tween.
 */
const val sensePieDonutDefaultAnimationDuration = 500

@Preview
@Composable
private fun SensePieDonut_Preview() {
    SenseThemePreviewDefaults {

    }
}

@Preview
@Composable
private fun AnimatedSensePieDonut_Preview() {
    SenseThemePreviewDefaults {

    }
}
