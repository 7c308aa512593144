/*
 * Composable preview item whose invoke renders ExampleItem with the label "8" and nothing else.
 */
package com.brasarix.theme.composables

import androidx.compose.runtime.Composable

internal object VerticalGridPreviewItem8 {
  @Composable
  fun invoke() {
    ExampleItem("8")
  }
}
