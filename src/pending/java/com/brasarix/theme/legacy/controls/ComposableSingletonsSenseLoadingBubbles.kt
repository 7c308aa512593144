/*
 * Holds eight composable lambdas that render SenseLoadingBubbles in different setups, each built
 * once as an object field so callers share the same instance. The first six put the bubbles in a
 * content-sized BoxWithConstraints. Three of these vary bubbleSize (the default, 150.dp and
 * 300.dp), and three vary color (red, green and blue). The last two call SenseLoadingBubbles
 * directly, with small sizes.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object `ComposableSingletons$SenseLoadingBubblesKt` {
  /**
   * Each lambda is wrapped by composableLambdaInstance with a fixed integer key and tracked set to
   * false, and the cast gives back the plain composable function type that callers use.
   */
  internal val `lambda-1`: @Composable () -> Unit = composableLambdaInstance(
      -1392668380, false) @Composable {
    // With unbounded false, the bubbles are still measured within the parent's maximum size, but
    // the minimum is relaxed, so smaller content sits at CenterStart.
    BoxWithConstraints(Modifier.wrapContentSize(Alignment.CenterStart, false)) {
      SenseLoadingBubbles()
    }
  } as @Composable () -> Unit

  internal val `lambda-2`: @Composable () -> Unit = composableLambdaInstance(
      1804163048, false) @Composable {
    BoxWithConstraints(Modifier.wrapContentSize(Alignment.CenterStart, false)) {
      SenseLoadingBubbles(bubbleSize = 150.dp)
    }
  } as @Composable () -> Unit

  internal val `lambda-3`: @Composable () -> Unit = composableLambdaInstance(
      1924282921, false) @Composable {
    BoxWithConstraints(Modifier.wrapContentSize(Alignment.CenterStart, false)) {
      SenseLoadingBubbles(bubbleSize = 300.dp)
    }
  } as @Composable () -> Unit

  internal val `lambda-4`: @Composable () -> Unit = composableLambdaInstance(
      -2010324756, false) @Composable {
    BoxWithConstraints(Modifier.wrapContentSize(Alignment.CenterStart, false)) {
      SenseLoadingBubbles(color = Color.Red)
    }
  } as @Composable () -> Unit

  internal val `lambda-5`: @Composable () -> Unit = composableLambdaInstance(
      1840566781, false) @Composable {
    BoxWithConstraints(Modifier.wrapContentSize(Alignment.CenterStart, false)) {
      SenseLoadingBubbles(color = Color.Green)
    }
  } as @Composable () -> Unit

  internal val `lambda-6`: @Composable () -> Unit = composableLambdaInstance(
      -201864961, false) @Composable {
    BoxWithConstraints(Modifier.wrapContentSize(Alignment.CenterStart, false)) {
      SenseLoadingBubbles(color = Color.Blue)
    }
  } as @Composable () -> Unit

  /**
   * Unlike the boxed lambdas above, this one and the next place the bubbles with no wrapper, so
   * they take the caller's constraints unchanged.
   */
  internal val `lambda-7`: @Composable () -> Unit = composableLambdaInstance(
      1862005731, false) @Composable {
    SenseLoadingBubbles(bubbleSize = 14.dp)
  } as @Composable () -> Unit

  internal val `lambda-8`: @Composable () -> Unit = composableLambdaInstance(
      1725650967, false) @Composable {
    SenseLoadingBubbles(bubbleSize = 38.dp)
  } as @Composable () -> Unit
}
