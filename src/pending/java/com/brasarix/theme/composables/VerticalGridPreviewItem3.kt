/*
 * Composable preview item whose invoke renders ExampleItem with the label "3" and nothing else.
 */
package com.brasarix.theme.composables

import androidx.compose.runtime.Composable

internal object VerticalGridPreviewItem3 {
  @Composable
  fun invoke() {
    ExampleItem("3")
  }
}
