/*
 * Holds four composable lambdas as fields of one object, so each is a single shared instance. The
 * first three reuse preview values declared elsewhere under the names shown. The fourth draws two
 * Secondary-style groups, and each group disables a different side.
 */
package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable

/** Singleton composable lambdas of SenseHorizontalButtonGroup.kt. */
object `ComposableSingletons$SenseHorizontalButtonGroupKt` {
    internal val `lambda-1`: @Composable () -> Unit = horizontalButtonGroupStylesPreview

    internal val `lambda-2`: @Composable () -> Unit = horizontalButtonGroupLongLabelsPreview

    internal val `lambda-3`: @Composable () -> Unit = horizontalButtonGroupDisabledPreview

    internal val `lambda-4`: @Composable () -> Unit = @Composable {
      // This Large group enables only the left button. The Medium group below reverses that, so
      // both one-sided disabled states appear together.
      SenseHorizontalButtonGroup(
          leftLabel="Left",
          rightLabel="Right",
          onLeftClick={ },
          onRightClick={ },
          size=SenseHorizontalButtonSize.Large,
          style=SenseHorizontalButtonStyle.Secondary,
          enabledLeft=true,
          enabledRight=false,
      )
      SenseHorizontalButtonGroup(
          leftLabel="Left",
          rightLabel="Right",
          onLeftClick={ },
          onRightClick={ },
          size=SenseHorizontalButtonSize.Medium,
          style=SenseHorizontalButtonStyle.Secondary,
          enabledLeft=false,
          enabledRight=true,
      )
    }
}
