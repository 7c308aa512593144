/*
 * Composable preview item whose invoke renders ExampleItem with the label "10" and nothing else.
 */
package com.brasarix.theme.composables

import androidx.compose.runtime.Composable

internal object VerticalGridPreviewItem10 {
  @Composable
  fun invoke() {
    ExampleItem("10")
  }
}
