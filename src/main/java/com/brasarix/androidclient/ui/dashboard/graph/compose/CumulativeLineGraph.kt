/*
 * Draws a cumulative line graph on a Compose Canvas: points are spaced evenly across totalSteps
 * horizontal slots and scaled against maxYAxis. The path can stop at a fractional index, finishing
 * with a two-circle end cap and an optional text label above it. calcY supplies the value linearly
 * interpolated between the last whole index and the next one. That lets callers move
 * drawUntilIndex smoothly and read the in-between value through calculatedYCallback. The previews
 * cover static graphs, an animation along a fixed path, point-by-point growth that animates only
 * new segments, and a y axis that grows to fit new values.
 */
package com.brasarix.androidclient.ui.dashboard.graph.compose

import android.graphics.Paint
import android.graphics.Rect
import androidx.annotation.Px
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brasarix.date.DateUtil
import com.brasarix.fonts.TypefaceCache
import com.brasarix.theme.color.gray40
import com.brasarix.theme.color.white
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import java.time.LocalDate
import kotlin.math.ceil
import kotlin.math.min
import timber.log.Timber

/**
 * The x step is width / (totalSteps - 1), so index 0 sits on the left edge and index totalSteps -
 * 1 on the right edge. drawUntilIndex may be fractional, and its default draws every point.
 */
@Composable
fun CumulativeLineGraph(
	modifier: Modifier = Modifier,
	lineColor: Color = colorResource(id = com.brasarix.colors.R.color.black_two),
	centerCircleColor: Color = colorResource(id = com.brasarix.colors.R.color.white),
	totalSteps: Int,
	plotPoints: List<Number>,
	maxYAxis: Number,
	label: String?,
	drawUntilIndex: Number = plotPoints.size - 1,
	calculatedYCallback: ((Float) -> Unit)? = null,
	topPadding: Dp = 0.dp,
	bottomPadding: Dp = 0.dp,
	leftRightLabelPadding: Dp = 10.dp,
	labelPointPadding: Dp = 3.dp,
) {
	val context = LocalContext.current
	val density = LocalDensity.current
	
	// Dp values are converted once per composition so the draw lambda works purely in pixels.
	@Px val topPaddingPx = with(density) {
		topPadding.toPx()
	}
	@Px val bottomPaddingPx = with(density) {
		bottomPadding.toPx()
	}
	@Px val lineDiameter = with(density) {
		3.dp.toPx()
	}
	@Px val lineOuterCircleRadius = with(density) {
		4.dp.toPx()
	}
	// 3dp - 0.5dp = 2.5dp; painted over the 4dp outer circle, this leaves a 1.5dp ring in
	// lineColor.
	@Px val lineInnerCircleRadius = with(density) {
		3.dp.toPx() - (1.dp.toPx() / 2)
	}
	@Px val leftRightLabelPaddingPx = with(density) {
		leftRightLabelPadding.toPx()
	}
	@Px val labelPointPaddingPx = with(density) {
		labelPointPadding.toPx()
	}
	val textStyle = SenseTheme.typography.paragraph.subtext
	// The typeface is resolved here because the label is drawn through an android.graphics.Paint,
	// not a Compose text style.
	val textFontType = TypefaceCache.getTypeface(context, com.brasarix.fonts.R.font.circular_std_book)
	
	Canvas(modifier = modifier) {
		// An empty list draws nothing and never invokes calculatedYCallback.
		if (plotPoints.isEmpty()) return@Canvas
		
		val xAxis = size.width
		// drawable height without the top and bottom padding
		val yAxis = size.height - topPaddingPx - bottomPaddingPx
		// Canvas y grows downward, so this is the y of a zero value and larger values are
		// subtracted from it.
		val bottomPaddingWithHeightPx = size.height - bottomPaddingPx
		// For example, a width of 280px with totalSteps 28 gives 280 / 27 ≈ 10.37px between
		// points.
		val xSection = xAxis / (totalSteps - 1)
		var ySection = 0f
		
		// A maxYAxis of 0 leaves ySection at 0, so every point lies on the baseline rather than
		// dividing by zero.
		if (maxYAxis.toFloat() != 0f) {
			ySection = yAxis / maxYAxis.toFloat()
		}
		
		val line = Path()
		var x1 = 0f
		// value of the last point added to the path
		var drawUntilIntY = plotPoints.first().toFloat()
		// For example, height 200px, no padding, maxYAxis 17200 and value 139 give 200 - 139 ×
		// (200 / 17200) ≈ 198.4px.
		var y1 = bottomPaddingWithHeightPx - drawUntilIntY * ySection
		line.moveTo(x1, y1)
		
		// toInt truncates, so 7.4 draws whole segments up to index 7; clamping keeps an index past
		// the list within range.
		val drawUntilIntX = min(drawUntilIndex.toInt(), plotPoints.size - 1)
		for (i in 1..drawUntilIntX) {
			x1 += xSection
			drawUntilIntY = plotPoints[i].toFloat()
			y1 = bottomPaddingWithHeightPx - drawUntilIntY * ySection
			line.lineTo(x1, y1)
		}
		
		// The ceiling of 7.4 is 8. For a whole index such as 7, futureX equals drawUntilIntX and
		// no partial segment is added.
		val futureX = min(ceil(drawUntilIndex.toDouble()).toInt(), plotPoints.size - 1)
		val futureY = plotPoints[futureX].toFloat()
		
		val inBetweenY = calcY(
			drawUntilIntX,
			drawUntilIntY,
			futureX,
			futureY,
			drawUntilIndex.toFloat()
		)
		
		// x comes from the fractional index itself, not from adding xSection: 7.4 with a 10px step
		// puts the end at 74px.
		if (futureX > drawUntilIntX) {
			// plot point at drawUntilIndex
			y1 = bottomPaddingWithHeightPx - inBetweenY * ySection
			x1 = drawUntilIndex.toFloat() * xSection
			line.lineTo(x1, y1)
		}
		
		// report the interpolated y value at drawUntilIndex
		calculatedYCallback?.invoke(inBetweenY)
		
		// draw line
		drawPath(
			path = line,
			color = lineColor,
			style = Stroke(
				width = lineDiameter
			)
		)
		
		// The cap centre is the last point added to the path, which is either the interpolated
		// point or the last whole point.
		val center = Offset(x1, y1)
		
		// draw circle end cap
		drawCircle(
			color = lineColor,
			radius = lineOuterCircleRadius,
			center = center,
		)
		
		// The inner circle must be drawn after the outer one so that it covers the centre and
		// leaves a ring.
		drawCircle(
			color = centerCircleColor,
			radius = lineInnerCircleRadius,
			center = center,
		)
		
		// draw label
		if (label != null) {
			// the native canvas draws text with a Paint built from the text style
			val paint = Paint().apply {
				color = lineColor.toArgb()
				// DrawScope is a Density, so the sp font size converts to pixels here.
				textSize = textStyle.fontSize.toPx()
				typeface = textFontType
			}
			
			// get label x offset, kept inside the horizontal padding
			val xBounds = Rect()
			// The bounds are relative to the text origin on the baseline, so centerY is negative
			// for glyphs above the baseline.
			paint.getTextBounds(label, 0, label.length, xBounds)
			
			// This centres the label horizontally over the cap.
			var labelXOffset = center.x - xBounds.centerX()
			// A label that would start left of the padding is pinned to the padding.
			if (labelXOffset < leftRightLabelPaddingPx) {
				labelXOffset = leftRightLabelPaddingPx
			} else if (xBounds.right + labelXOffset > size.width) {
				labelXOffset = size.width - xBounds.right - leftRightLabelPaddingPx
			}
			
			// Adding the negative centerY and subtracting labelPointPadding lifts the baseline, so
			// the label sits above the cap.
			drawContext.canvas.nativeCanvas.drawText(
				label,
				labelXOffset,
				center.y + xBounds.centerY() - labelPointPaddingPx,
				paint
			)
		}
	}
}

// linear interpolation between (x1, y1) and (x2, y2) at currentX
private fun calcY(x1: Int, y1: Float, x2: Int, y2: Float, currentX: Float): Float {
	// This returns y2 when currentX lands exactly on x2, or when both indices coincide, which also
	// avoids a zero denominator.
	if (x2.toFloat() == currentX || x2 == x1) return y2
	
	val slope = (y2 - y1) / (x2 - x1)
	// For example, x1 = 7, y1 = 2565, x2 = 8, y2 = 2967 and currentX = 7.5 give a slope of 402 and
	// 402 × 7.5 + (2565 - 2814) = 2766, the midpoint.
	return slope * currentX + (y1 - slope * x1)
}

/**
 * 16 of 28 slots are filled and drawn through index 15, the last point. The peak of 5786 against
 * 17200 uses about a third of the height.
 */
@Composable
private fun KWhCumulativeLineGraph_Preview() {
	SenseThemePreviewDefaults {
		CumulativeLineGraph(
			modifier = Modifier
				.fillMaxWidth()
				.height(200.dp),
			lineColor = colorResource(id = com.brasarix.colors.R.color.kwh_base),
			totalSteps = 28,
			plotPoints = listOf(139, 353, 735, 985, 1290, 1529, 2094, 2565,
				2967, 3388, 3728, 4069, 4456, 4892, 5426, 5786),
			maxYAxis = 17200,
			drawUntilIndex = 15,
			label = "FEB5"
		)
	}
}

/**
 * Stopping at index 11 ends the line part way, with the cap and label over the point at index 11.
 */
@Composable
private fun CostCumulativeLineGraph_Preview() {
	SenseThemePreviewDefaults {
		CumulativeLineGraph(
			modifier = Modifier
				.fillMaxWidth()
				.height(200.dp),
			lineColor = colorResource(id = com.brasarix.colors.R.color.cost_base),
			totalSteps = 28,
			plotPoints = listOf(139, 353, 735, 985, 1290, 1529, 2094, 2565,
				2967, 3388, 3728, 4069, 4456, 4892, 5426, 5786),
			maxYAxis = 17200,
			drawUntilIndex = 11,
			label = "FEB5"
		)
	}
}

/**
 * With a single point the loop never runs, so the cap sits on the baseline at the left edge and
 * the label is pinned to the left padding.
 */
@Composable
private fun StartLabelCumulativeLineGraph_Preview() {
	SenseThemePreviewDefaults {
		CumulativeLineGraph(
			modifier = Modifier
				.fillMaxWidth()
				.height(200.dp),
			lineColor = colorResource(id = com.brasarix.colors.R.color.cost_base),
			totalSteps = 28,
			plotPoints = listOf(0),
			maxYAxis = 1000,
			label = "FEB5"
		)
	}
}

@Composable
private fun EndLabelCumulativeLineGraph_Preview() {
	SenseThemePreviewDefaults {
		CumulativeLineGraph(
			modifier = Modifier
				.fillMaxWidth()
				.height(200.dp),
			lineColor = colorResource(id = com.brasarix.colors.R.color.cost_base),
			totalSteps = 28,
			plotPoints = listOf(0),
			maxYAxis = 1000,
			label = "FEB28"
		)
	}
}

/**
 * The index animates linearly from 0 to 15 over 16 × 300 = 4800ms. Each frame passes a fractional
 * index, so the cap slides between points.
 */
@Composable
private fun CumulativeLineGraphAnimationFollowsPath_Preview() {
	val plotPoints = listOf(139, 353, 735, 985, 1290, 1529, 2094, 2565,
		2967, 3388, 3728, 4069, 4456, 4892, 5426, 5786)
	val totalSteps = 28
	val maxYAxis = 17200
	val startDate =  remember { LocalDate.parse("2021-02-01") }
	
	SenseThemePreviewDefaults {
		// Starting false and targeting true makes AnimatedVisibility enter its content, so the
		// LaunchedEffect starts once.
		val animationState = remember {
			MutableTransitionState(false)
		}.apply { targetState = true }
		
		AnimatedVisibility(
			visibleState = animationState,
			enter = EnterTransition.None,
			exit = ExitTransition.None
		) {
			// move the drawn index along the whole path
			val drawUntilIndex = remember { Animatable(0f) }
			LaunchedEffect(Unit) {
				drawUntilIndex.animateTo(
					targetValue = (plotPoints.size - 1).toFloat(),
					animationSpec = tween(durationMillis = plotPoints.size * 300, easing = LinearEasing)
				)
			}
			
			val context = LocalContext.current
			CumulativeLineGraph(
				modifier = Modifier
					.fillMaxWidth()
					.height(150.dp),
				totalSteps = totalSteps,
				plotPoints = plotPoints,
				maxYAxis = maxYAxis,
				drawUntilIndex = drawUntilIndex.value,
				label = DateUtil.usageXAxisLabelMonth(
					context,
					startDate.plusDays(drawUntilIndex.value.toLong())
				)?.uppercase()
			)
		}
	}
}

@Composable
private fun CumulativeLineGraphAnimation_Preview() {
	// The debug tree lives only while this preview is composed and is removed on dispose, so trees
	// do not accumulate.
	DisposableEffect(Unit) {
		val tree = Timber.DebugTree()
		Timber.plant(tree)
		onDispose { Timber.uproot(tree) }
	}
	
	var isAnimating by remember { mutableStateOf(false) }
	var plotPoints by remember { mutableStateOf<List<Int>>(emptyList()) }
	val maxYAxis by remember { mutableStateOf(17200) }
	
	// number of points already drawn when the last animation finished
	var displayedPlotPoints by remember { mutableStateOf(0f) }
	
	// With an empty list this starts at 0ms.
	var animLength by remember { mutableStateOf((300 * (plotPoints.size - displayedPlotPoints)).toInt()) }
	val durationSpec = tween<Float>(durationMillis = animLength, easing = LinearEasing)
	
	// When an animation completes, the listener records how many points are now drawn and
	// re-enables the button.
	val drawUntilIndex by animateFloatAsState(
		targetValue = if (plotPoints.size.toFloat() == 0f)
			0f
		else
			plotPoints.size.toFloat() - 1,
		animationSpec = durationSpec,
		finishedListener = {
			displayedPlotPoints = plotPoints.size.toFloat()
			isAnimating = false
		}
	)
	
	val date = remember { LocalDate.parse("2021-02-01") }
	val totalSteps = 28
	
	SenseThemePreviewDefaults {
		Column(
			modifier =  Modifier.fillMaxWidth(),
			verticalArrangement = Arrangement.Center,
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			val context = LocalContext.current
			
			CumulativeLineGraph(
				modifier = Modifier
					.fillMaxWidth()
					.height(150.dp),
				totalSteps = totalSteps,
				plotPoints = plotPoints,
				maxYAxis = maxYAxis,
				label = DateUtil.usageXAxisLabelMonth(
					context,
					date.plusDays(drawUntilIndex.toLong())
				)?.uppercase(),
				drawUntilIndex = drawUntilIndex
			)
			
			Spacer(modifier = Modifier.height(20.dp))
			
			Button(
				onClick = {
					// add the next cumulative point, starting over once every step is filled
					plotPoints = if (plotPoints.size < totalSteps) {
						// The step is 17200 / 28 = 614 with integer division, so the 28th press
						// reaches 17192, just under the axis maximum.
						plotPoints + ((plotPoints.lastOrNull() ?: 0) + maxYAxis / totalSteps)
					} else {
						emptyList()
					}
					if (plotPoints.size < displayedPlotPoints) {
						displayedPlotPoints = 0f
					}
					// only the points that are not drawn yet are animated
					animLength = (300 * (plotPoints.size - displayedPlotPoints)).toInt()
					isAnimating = plotPoints.size > 1
				},
				enabled = !isAnimating,
				colors = ButtonDefaults.buttonColors(
					backgroundColor = SenseTheme.colors.primary,
					disabledBackgroundColor = gray40,
					contentColor = white,
					disabledContentColor = white
				)
			) {
				Text("KWH")
			}
		}
	}
}

@Composable
private fun CumulativeLineGraphAnimationYAxisPlusDrawing_Preview() {
	DisposableEffect(Unit) {
		val tree = Timber.DebugTree()
		Timber.plant(tree)
		onDispose { Timber.uproot(tree) }
	}
	
	var maxYAxis by remember { mutableStateOf(17200) }
	// The state list is saved as a plain list and restored as a state list. In-place add and clear
	// trigger a redraw without creating a new list.
	val plotPoints = rememberSaveable(
		saver = listSaver<SnapshotStateList<Int>, Int>(
			save = { it.toList() },
			restore = { it.toMutableStateList() }
		)
	) { mutableStateListOf() }
	val totalSteps = 28
	
	SenseThemePreviewDefaults {
		Column(
			modifier =  Modifier.fillMaxWidth(),
			verticalArrangement = Arrangement.Center,
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			val context = LocalContext.current
			
			CumulativeLineGraph(
				modifier = Modifier
					.fillMaxWidth()
					.height(150.dp),
				totalSteps = totalSteps,
				plotPoints = plotPoints,
				maxYAxis = maxYAxis,
				label = DateUtil.usageXAxisLabelMonth(
					context,
					LocalDate.parse("2021-02-16")
				)?.uppercase()
			)
			
			Spacer(modifier = Modifier.height(20.dp))
			
			Button(
				onClick = {
					// start over once every step is filled
					if (plotPoints.size >= totalSteps) {
						plotPoints.clear()
					}
					val nextValue = (plotPoints.lastOrNull() ?: 0) + maxYAxis / 10
					plotPoints.add(nextValue)
					
					// grow the y axis when the new point would be drawn above it
					if (nextValue > maxYAxis) {
						maxYAxis = nextValue
					}
				},
				colors = ButtonDefaults.buttonColors(
					backgroundColor = SenseTheme.colors.primary,
					disabledBackgroundColor = gray40,
					contentColor = white,
					disabledContentColor = white
				)
			) {
				Text("Ignore plumes")
			}
		}
	}
}
