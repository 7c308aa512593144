package com.brasarix.theme.composables

import androidx.compose.runtime.Composable

/**
 * Takes no parameters and holds no state; it only emits ExampleItem("6").
 */
internal object VerticalGridPreviewLambda14 {
  @Composable
  fun invoke() {
    ExampleItem("6")
  }
}
