/*
 * Draws a row of circular loading bubbles that grow, shrink, brighten and fade in a staggered
 * wave. The public composable reads the bubble count and height limits from LoadingBubbleSize. It
 * asks buildAnimatedValues for one size animation and one alpha animation per bubble, both driven
 * by a single shared InfiniteTransition, and reads them by index when drawing each bubble. Two
 * previews render the default and small sizes.
 */
package com.brasarix.theme.components.button

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults

/**
 * The animated loading bubbles.
 * Animates over [LoadingBubbleSize.numBubbles] circles with modifiable [size] and [bubbleColor].
 *
 * @param modifier modifier to be applied to the loading bubbles, default [Modifier]
 * @param bubbleColor [Color] of the displayed bubbles, default [SenseMaterialTheme.semanticColors] text.primaryTextInverted
 * @param size [LoadingBubbleSize] scale of the displayed bubble loader, default [LoadingBubbleSize.Default]
 */
@Composable
fun SenseButtonM3LoadingBubbles(
    modifier: Modifier = Modifier,
    bubbleColor: Color = SenseMaterialTheme.semanticColors.text.primaryTextInverted,
    size: LoadingBubbleSize = LoadingBubbleSize.Default,
) {
    val minHeightDp = size.minHeight
    val maxHeightDp = size.maxHeight
    // Adds a 2 dp gap between each adjacent pair, so 3 bubbles get 4 dp in total.
    val totalPadding = 2.dp * (size.numBubbles - 1)

    // Both value lists run on this one transition and use identical keyframe timings, so each
    // bubble's size and alpha peak together.
    val infiniteTransition = rememberInfiniteTransition("bubbles")
    val animatedHeight =
        buildAnimatedValues(size.numBubbles, infiniteTransition, minHeightDp, maxHeightDp, Dp.VectorConverter, "size")
    // Alpha moves between 0.6 and 1, so a resting bubble stays visible but faint.
    val animatedAlpha = buildAnimatedValues(
        size.numBubbles,
        infiniteTransition,
        0.6f,
        1f,
        Float.VectorConverter,
        "alpha",
    )

    // The width fits exactly numBubbles slots of maxHeight plus the gaps, so SpaceBetween places
    // just the 2 dp gaps. The required sizes keep the row from resizing while the bubbles animate.
    Row(
        modifier = modifier.requiredHeight(size.maxHeight).requiredWidth(maxHeightDp * size.numBubbles + totalPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each outer box reserves a full maxHeight slot so the layout stays still, and the inner
        // circle shrinks and grows centred in it. Indexing by i relies on both lists holding
        // numBubbles entries.
        repeat(size.numBubbles) { i ->
            Box(modifier = Modifier.size(maxHeightDp), contentAlignment = Alignment.Center) {
                Box(
                    modifier = Modifier.size(animatedHeight[i].value).clip(CircleShape)
                        .background(bubbleColor.copy(alpha = animatedAlpha[i].value)),
                )
            }
        }
    }
}

/**
 * Builds one staggered, infinitely repeating animation per bubble that goes from [start] to [endInclusive]
 * and back, each bubble delayed by 200 ms relative to the previous one.
 */
@Composable
private fun <T, V : AnimationVector> buildAnimatedValues(
    numBubbles: Int,
    infiniteTransition: InfiniteTransition,
    @Suppress("MagicNumber") start: T,
    endInclusive: T,
    converter: TwoWayConverter<T, V>,
    label: String? = null,
) = List(numBubbles) { index ->
    val delayPerBubble = 200
    // The cycle length covers the last bubble's delay plus a fixed span. With 3 bubbles it is 200
    // * 2 + 1200 = 1600 ms.
    val totalDuration = delayPerBubble * (numBubbles - 1) + 1200
    infiniteTransition.animateValue(
        start,
        endInclusive,
        converter,
        infiniteRepeatable(
            animation = keyframes {
                durationMillis = totalDuration
                // Staggers each bubble by its index, so bubble 1 starts rising at 200 ms and
                // bubble 2 at 400 ms.
                val delay = delayPerBubble * index
                @Suppress("MagicNumber") run {
                    // Each bubble holds at start until its delay, rises for 400 ms, holds the peak
                    // for 100 ms, then falls for 400 ms. For index 0 of 3, it rests from 900 ms
                    // until 1600 ms.
                    start at 0 using EaseInOut
                    start at delay using EaseInOut
                    endInclusive at delay + 400 using EaseInOut
                    endInclusive at delay + 500 using EaseInOut
                    start at delay + 900 using EaseInOut
                    // Ending on the start value lets RepeatMode.Restart loop back without a
                    // visible jump.
                    start at totalDuration using EaseInOut
                }
            },
            repeatMode = RepeatMode.Restart,
        ),
        label = "$label $index",
    )
}

@Preview
@Composable
private fun SenseButtonM3V2LoadingBubbles_Default_Preview() {
    SenseMaterialThemePreviewDefaults {
        SenseButtonM3LoadingBubbles()
    }
}

@Preview
@Composable
private fun SenseButtonM3V2LoadingBubbles_Small_Preview() {
    SenseMaterialThemePreviewDefaults {
        SenseButtonM3LoadingBubbles(size = LoadingBubbleSize.Small)
    }
}
