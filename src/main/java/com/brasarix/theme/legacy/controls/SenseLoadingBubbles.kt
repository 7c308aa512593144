/*
 * Draws a row of pulsing circles as a Compose loading indicator. One infinite transition drives a
 * float for each bubble that swings from 0 to 1 and back. Each bubble starts later by its index
 * times the delay, so the pulse travels left to right. A separate remembered list gives each
 * bubble a colour that fades toward white away from the centre. The Canvas takes its size from the
 * height and the count, and draws each circle in its colour with a radius scaled by its animated
 * value.
 */
package com.brasarix.theme.legacy.controls

import androidx.annotation.IntRange
import androidx.compose.animation.core.Ease
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.brasarix.theme.color.labs
import com.brasarix.theme.color.warmGreyThree
import com.brasarix.theme.legacy.compose.SenseColors
import com.brasarix.theme.legacy.compose.SenseColorsPreviewParameterProvider
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults

import kotlin.math.ceil

/** A set of bubbles that demonstrate a loading animation. */
@Composable
fun SenseLoadingBubbles(
  modifier: Modifier = Modifier,
  bubbleColor: Color = SenseTheme.colors.primary,
  height: Dp = DEFAULT_HEIGHT.dp,
  numberOfBubbles: Int = 5,
  @IntRange(from = 1) duration: Int = 500,
  @IntRange(from = 0) delayPerBubble: Int = 200
) {
  val transition = rememberInfiniteTransition()
  val animationValues = buildAnimatedValues(numberOfBubbles, transition, duration, delayPerBubble)
  val bubbleColors =
    remember(numberOfBubbles, bubbleColor) { buildBubbleColors(numberOfBubbles, bubbleColor) }
  // Width fits n diameters plus n-1 gaps of a quarter height each; with the defaults that is 28*5
  // + 28*.25*4 = 168 dp.
  Canvas(
    modifier
      .testTag(LoadingBubblesTag)
      .size(
        width = height * numberOfBubbles + height * BUBBLE_SPACING * (numberOfBubbles - 1),
        height = height
      )
  ) {
    // The canvas height is used as each bubble's diameter, so an animated value of 1 draws a
    // circle that fills the full height.
    val radius = size.height
    val y = radius / 2
    // Sets the starting x so the row is centred in whatever width the canvas actually gets; at
    // exactly the requested width this works out to 0.
    var x = size.width / 2 - (radius * numberOfBubbles + BUBBLE_SPACING * radius * (numberOfBubbles - 1)) / 2
    buildList {
      (0 until numberOfBubbles).forEach { _ ->
        val center = Offset(x + radius / 2, y)
        // Moves x on by one diameter plus one gap, which lands on the next bubble's left edge.
        x = x + radius / 2 + (BUBBLE_SPACING * radius + radius / 2)
        add(center)
      }
    }
      .forEachIndexed { index, center ->
        drawCircle(bubbleColors[index], radius / 2 * animationValues[index].value, center)
      }
  }
}

@Composable
private fun buildAnimatedValues(
  numberOfBubbles: Int,
  transition: InfiniteTransition,
  duration: Int,
  delayPerBubble: Int
): List<State<Float>> {
  // Each bubble gets its own animation on the shared transition; with the defaults, bubble 3
  // starts after 600 ms, eases from 0 to 1 over 500 ms, then reverses.
  return buildList {
    for (index in 0 until numberOfBubbles) {
      add(
        transition.animateValue(
          initialValue = 0f,
          targetValue = 1f,
          typeConverter = Float.VectorConverter,
          animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = duration, delayMillis = 0, easing = Ease),
            repeatMode = RepeatMode.Reverse,
            initialStartOffset = StartOffset(index * delayPerBubble)
          )
        )
      )
    }
  }
}

private fun buildBubbleColors(numberOfBubbles: Int, bubbleColor: Color): List<Color> {
  // Builds the colours from the centre outward: opacity drops by 0.2 per step, never goes below
  // 0.05, and is blended over white so every resulting colour is opaque.
  val firstHalf = (0 until ceil(numberOfBubbles / 2f).toInt())
    .map { index ->
      val opacity = (1f - index * .2f).coerceAtLeast(.05f)
      bubbleColor.copy(alpha = opacity).compositeOver(Color.White)
    }
  // Mirror the colours around the centre; an odd count shares the centre bubble.
  return buildList {
    // For 5 bubbles the half holds opacities 1, .8, .6 and the list becomes .6, .8, 1, .8, .6; for
    // 4 bubbles it holds 1, .8 and the list becomes .8, 1, 1, .8.
    addAll(firstHalf.reversed())
    addAll(
      firstHalf.takeLast(
        if (numberOfBubbles % 2 == 0) firstHalf.size else firstHalf.size - 1
      )
    )
  }
}

/**
 * Gap between neighbouring bubbles, as a fraction of the height.
 */
private const val BUBBLE_SPACING = .25f
/**
 * Default bubble diameter in dp, passed in through the height parameter.
 */
const val DEFAULT_HEIGHT = 28
/**
 * Applied to the Canvas so tests can find the indicator.
 */
const val LoadingBubblesTag = "loading_bubbles"

/**
 * Renders the default indicator once for each palette the preview parameter provider supplies.
 */
@Preview(showBackground = true)
@Composable
private fun LoadingBubble_Preview(
  @PreviewParameter(SenseColorsPreviewParameterProvider::class) colors: SenseColors
) {
  SenseTheme(colors) {
    PreviewSurface { SenseLoadingBubbles() }
  }
}

/**
 * The fixed-count previews show the colour mirroring for odd and even counts.
 */
@Preview(showBackground = true)
@Composable
private fun LoadingBubble_3_Preview() {
  SenseThemePreviewDefaults {
    PreviewSurface { SenseLoadingBubbles(numberOfBubbles = 3) }
  }
}

@Preview(showBackground = true)
@Composable
private fun LoadingBubble_4_Preview() {
  SenseThemePreviewDefaults {
    PreviewSurface { SenseLoadingBubbles(numberOfBubbles = 4) }
  }
}

@Preview(showBackground = true)
@Composable
private fun LoadingBubble_7_Preview() {
  SenseThemePreviewDefaults {
    PreviewSurface { SenseLoadingBubbles(numberOfBubbles = 7) }
  }
}

@Preview(showBackground = true)
@Composable
private fun LoadingBubble_WarmGreyTwo_Preview() {
  SenseThemePreviewDefaults {
    PreviewSurface { SenseLoadingBubbles(bubbleColor = warmGreyThree) }
  }
}

@Preview(showBackground = true)
@Composable
private fun LoadingBubble_Labs_Preview() {
  SenseThemePreviewDefaults {
    PreviewSurface { SenseLoadingBubbles(bubbleColor = labs) }
  }
}

/**
 * The height previews show that the gaps and radii scale with the height.
 */
@Preview(showBackground = true)
@Composable
private fun LoadingBubble_SmallHeight_Preview() {
  SenseThemePreviewDefaults {
    PreviewSurface { SenseLoadingBubbles(height = 12.dp) }
  }
}

@Preview(showBackground = true)
@Composable
private fun LoadingBubble_LargeHeight_Preview() {
  SenseThemePreviewDefaults {
    PreviewSurface { SenseLoadingBubbles(height = 80.dp) }
  }
}

/** Preview helper: the content on the theme's container background. */
@Composable
private fun PreviewSurface(content: @Composable () -> Unit) {
    Surface(color = SenseTheme.colors.containerBackground, content = content)
}
