/*
 * Composable preview item whose invoke renders ExampleItem with the label "11" and nothing else.
 */
package com.brasarix.theme.composables

import androidx.compose.runtime.Composable

internal object VerticalGridPreviewItem11 {
  @Composable
  fun invoke() {
    ExampleItem("11")
  }
}
