/*
 * Draws a row of pulsing circles on a Compose Canvas as a loading indicator. One infinite
 * transition drives a looping 0-to-1 scale state for each bubble, built by buildAnimatedValues.
 * buildBubbleColors builds a remembered list of colors. Both lists are indexed by bubble position
 * while drawing, and staggered start offsets make the bubbles pulse one after another.
 */
package com.brasarix.theme.components

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.senseOrangeLightColors
import kotlin.math.ceil

/**
 * Default bubble height in dp, which is also each bubble's diameter.
 */
const val DEFAULT_HEIGHT = 28

@Composable
fun SenseLoadingBubblesM3(
  modifier: Modifier = Modifier,
  bubbleColor: Color = SenseMaterialTheme.colors.primary,
  height: Dp = DEFAULT_HEIGHT.dp,
  numberOfBubbles: Int = 5,
  duration: Int = 500,
  delayPerBubble: Int = 200,
) {
  // A single transition drives all bubble animations and is kept across recompositions.
  val infiniteTransition = rememberInfiniteTransition()

  val bubblesAnimatedValues =
    buildAnimatedValues(numberOfBubbles, infiniteTransition, duration, delayPerBubble)

  val bubblesColor =
    remember(numberOfBubbles, bubbleColor) { buildBubbleColors(numberOfBubbles, bubbleColor) }

  Canvas(
    modifier =
      modifier
        .testTag("loading_bubbles")
        .size(
          width = (numberOfBubbles * height) + (height / 4 * (numberOfBubbles - 1)),
          height = height,
        )) {
      val bubbleRadius = size.height / 2
      // Start so that the whole row of bubbles, including the gaps between them, is centered
      var xPos = size.width / 2 - (((numberOfBubbles * size.height) + ((size.height / 4) * (numberOfBubbles - 1))) / 2)
      val xPosList =
        buildList<Float> {
          repeat(numberOfBubbles) {
            // Steps of one radius, then 1.5 radii, put the centers 2.5 radii apart; at 28 dp they
            // fall at 14, 49, 84, 119 and 154.
            xPos += bubbleRadius
            add(xPos)
            xPos += (bubbleRadius + (bubbleRadius / 2))
          }
        }

      for (i in xPosList.indices) {
        drawCircle(
          color = bubblesColor[i],
          radius = bubbleRadius * bubblesAnimatedValues[i].value,
          center = Offset(xPosList[i], size.height / 2),
        )
      }
    }
}

@Composable
private fun buildAnimatedValues(
  numberOfBubbles: Int,
  infiniteTransition: InfiniteTransition,
  duration: Int,
  delayPerBubble: Int,
): List<State<Float>> =
  buildList<State<Float>> {
    repeat(numberOfBubbles) { index ->
      val animatedValue =
        infiniteTransition.animateValue(
          initialValue = 0f,
          targetValue = 1f,
          typeConverter = Float.VectorConverter,
          animationSpec =
            infiniteRepeatable(
              animation = tween(durationMillis = duration, easing = LinearEasing),
              repeatMode = RepeatMode.Reverse,
              initialStartOffset = StartOffset(index * delayPerBubble),
            ),
        )
      add(animatedValue)
    }
  }

// Colors get lighter towards the edges and are mirrored around the middle bubble
private fun buildBubbleColors(numberOfBubbles: Int, bubbleColor: Color): List<Color> {
  // Half the count, rounded up, so the middle bubble of an odd row gets its own color.
  val repeat = ceil(numberOfBubbles / 2f).toInt()
  return buildList<Color> {
    repeat(repeat) { index ->
      val lightColor =
        bubbleColor
          .copy(alpha = (1.0f - (index * 0.2f)).coerceAtLeast(0.05f))
          .compositeOver(Color.White)
      add(lightColor)
    }
  }
  .let { list ->
    buildList {
      addAll(list.reversed())
      // For 5 bubbles, [c0,c1,c2] becomes [c2,c1,c0,c1,c2], dropping the repeated middle; for 4,
      // the result is [c1,c0,c0,c1].
      addAll(list.takeLast(if (numberOfBubbles % 2 == 0) list.size else list.size - 1))
    }
  }
}

@Composable()
@Preview(
  name = "SenseLoadingBubbles",
  showBackground = true,
)
private fun SenseLoadingBubbles_Preview() {
  SenseMaterialTheme(senseOrangeLightColors) {
    Box(modifier = Modifier.height(100.dp), contentAlignment = Alignment.Center) {
      SenseLoadingBubblesM3()
    }
  }
}
