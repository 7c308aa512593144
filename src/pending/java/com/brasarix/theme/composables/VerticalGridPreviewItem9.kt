/*
 * Composable preview item whose invoke renders ExampleItem with the label "9" and nothing else.
 */
package com.brasarix.theme.composables

import androidx.compose.runtime.Composable

internal object VerticalGridPreviewItem9 {
  @Composable
  fun invoke() {
    ExampleItem("9")
  }
}
