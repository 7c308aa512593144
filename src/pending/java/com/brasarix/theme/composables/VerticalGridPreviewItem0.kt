/*
 * Composable preview item whose invoke renders ExampleItem with the label "0" and nothing else.
 */
package com.brasarix.theme.composables

import androidx.compose.runtime.Composable

internal object VerticalGridPreviewItem0 {
  @Composable
  fun invoke() {
    ExampleItem("0")
  }
}
