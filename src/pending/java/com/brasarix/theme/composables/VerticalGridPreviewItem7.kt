/*
 * Composable preview item whose invoke renders ExampleItem with the label "7" and nothing else.
 */
package com.brasarix.theme.composables

import androidx.compose.runtime.Composable

internal object VerticalGridPreviewItem7 {
  @Composable
  fun invoke() {
    ExampleItem("7")
  }
}
