/*
 * Supplies preview lambdas where lambda_2 wraps lambda_1, which renders PreDataPost with fabButton
 * and a bare Modifier, in SenseMaterialThemePreviewDefaults.
 */
package com.brasarix.theme.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brasarix.theme.SenseMaterialThemePreviewDefaults

internal object ComposableSingletonsPreDataPostKt {
  internal val lambda_1: @Composable () -> Unit =
      @Composable {
        PreDataPost({ fabButton() }, Modifier)
      }

  internal val lambda_2: @Composable () -> Unit =
      @Composable {
        SenseMaterialThemePreviewDefaults(content = lambda_1)
      }
}
