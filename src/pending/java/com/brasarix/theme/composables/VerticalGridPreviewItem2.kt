/*
 * Composable preview item whose invoke renders ExampleItem with the label "2" and nothing else.
 */
package com.brasarix.theme.composables

import androidx.compose.runtime.Composable

internal object VerticalGridPreviewItem2 {
  @Composable
  fun invoke() {
    ExampleItem("2")
  }
}
