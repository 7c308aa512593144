/*
 * Composable preview item whose invoke renders ExampleItem with the label "6" and nothing else.
 */
package com.brasarix.theme.composables

import androidx.compose.runtime.Composable

internal object VerticalGridPreviewItem6 {
  @Composable
  fun invoke() {
    ExampleItem("6")
  }
}
