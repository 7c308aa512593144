/*
 * Draws a filled forecast area on a Compose Canvas whose top edge rises in a straight line from
 * the first step's share of the forecast at the left to the full forecast at the right, scaled
 * against a maximum Y value. BoxWithConstraints supplies the height, and the top and bottom
 * paddings are converted to pixels before drawing. The area sits on a baseline placed
 * bottomPadding above the bottom, and an optional footer fills the band below that baseline. Three
 * previews show the default scale, a maximum above the forecast, and animated growth driven by a
 * button.
 */
package com.brasarix.androidclient.ui.dashboard.graph.compose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brasarix.theme.color.gray40
import com.brasarix.theme.color.senseGreen
import com.brasarix.theme.color.white
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import kotlin.math.ceil
import kotlin.random.Random

/**
 * A simple forecast line graph using the Compose Canvas
 */
@Composable
fun ForecastGradientLineGraph(
    modifier: Modifier = Modifier,
    color: Color = senseGreen.copy(alpha = 0.7f),
    totalSteps: Int,
    forecastedEnd: Number,
    maxYAxis: Number = forecastedEnd,
    topPadding: Dp = 0.dp,
    bottomPadding: Dp = 0.dp,
    footer: (@Composable () -> Unit)? = null,
) {

    // Converted to pixels during composition so the draw block can use it; it is the gap kept
    // above the height that a value equal to maxYAxis reaches.
    val topLocationPx = with(LocalDensity.current) { topPadding.toPx() }
    BoxWithConstraints(modifier = modifier) {
        // The baseline of the filled area sits bottomPadding above the bottom of the box, leaving
        // that band for the footer.
        val bottomLocation = (maxHeight - bottomPadding)
        // Rounded up to a whole pixel.
        val bottomLocationPx = ceil(with(LocalDensity.current) { bottomLocation.toPx() })

        Canvas(modifier = modifier) {
            // Canvas size
            val canvasWidth = size.width

            val canvasHeight = bottomLocationPx.toFloat()
            // Pixels per data unit: the span from the baseline up to topLocationPx divided by
            // maxYAxis. For example, a 200 px baseline, no top padding and maxYAxis 518 give about
            // 0.386 px per unit.
            val y = (canvasHeight - topLocationPx) / (maxYAxis.toFloat())

            // Value after one step of an even ramp from zero to forecastedEnd across totalSteps
            // points, e.g. 518 / 27 ≈ 19.19 in the first preview.
            val bottomToForecastLineStep = forecastedEnd.toFloat() / (totalSteps - 1)
            // The left edge starts at that first step, not at zero; 19.19 × 0.386 puts it about
            // 7.4 px above a 200 px baseline.
            val bottomToForecastLine = canvasHeight - bottomToForecastLineStep * y
            val bottomToForecastLineEnd = canvasHeight - forecastedEnd.toFloat() * y

            // The polygon runs along the sloped top edge, down the right side, along the baseline
            // and back to the left, and drawPath fills the enclosed area.
            drawPath(
                path = Path().apply {
                    moveTo(
                        x = 0f,
                        y = bottomToForecastLine
                    )
                    lineTo(x = canvasWidth, y = bottomToForecastLineEnd)
                    lineTo(x = canvasWidth, y = canvasHeight)
                    lineTo(x = 0f, y = canvasHeight)
                },
                color = color
            )
        }

        // Top padding of bottomLocation moves the footer below the baseline, and its height is
        // limited to bottomPadding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = bottomLocation, end = 0.dp, bottom = 0.dp)
                .height(bottomPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            footer?.invoke()
        }

    }
}

@Composable
@Preview
private fun ForecastGradientLineGraph_Preview() {
    SenseThemePreviewDefaults {
        ForecastGradientLineGraph(
            modifier = Modifier.fillMaxWidth(),
            totalSteps = 28,
            forecastedEnd = 518
        )
    }
}

@Composable
@Preview
private fun DifferentMaxYForecastGradientLineGraph_Preview() {
    SenseThemePreviewDefaults {
        // A forecast of half of maxYAxis ends the line halfway between the baseline and the top
        // padding.
        ForecastGradientLineGraph(
            modifier = Modifier.fillMaxWidth(),
            totalSteps = 4,
            forecastedEnd = 100,
            maxYAxis = 200
        )
    }
}

@Composable
@Preview
private fun ForecastGradientLineGraphAnimation_Preview() {
    var forecast by remember { mutableStateOf(1036) }
    var maxYAxis by remember { mutableStateOf(1036) }

    // The animated Floats are passed as Number, so each animation frame redraws the area at an
    // intermediate height.
    val displayedForecast by animateFloatAsState(
        targetValue = forecast.toFloat(),
        animationSpec = tween(
            durationMillis = 300, // Duration of animation.
        )
    )

    val displayedMaxYAxis by animateFloatAsState(
        targetValue = maxYAxis.toFloat(),
        animationSpec = tween(
            durationMillis = 300, // Duration of animation.
        )
    )

    SenseThemePreviewDefaults {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ForecastGradientLineGraph(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(150.dp),
                totalSteps = 28,
                forecastedEnd = displayedForecast,
                maxYAxis = displayedMaxYAxis,
            )

            Spacer(modifier = Modifier.height(20.dp))
            // Each click raises both values by a random amount from 0 to 99, so the end height of
            // the line shifts as the two values animate together.
            Button(
                onClick = {
                    maxYAxis += Random.nextInt(0, 100)

                    val newForecast = forecast + Random.nextInt(0, 100)

                    // Keep forecast no greater than the max Y
                    forecast = if (newForecast > maxYAxis) maxYAxis else newForecast
                },
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = SenseTheme.colors.primary,
                    contentColor = white,
                    disabledBackgroundColor = gray40,
                    disabledContentColor = white
                )
            ) {
                Text(text = "debug")
            }
        }
    }
}
