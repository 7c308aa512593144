/*
 * Composable preview item whose invoke renders ExampleItem with the label "1" and nothing else.
 */
package com.brasarix.theme.composables

import androidx.compose.runtime.Composable

internal object VerticalGridPreviewItem1 {
  @Composable
  fun invoke() {
    ExampleItem("1")
  }
}
