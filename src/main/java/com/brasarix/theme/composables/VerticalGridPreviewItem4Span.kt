/*
 * Grid span function that always returns a fixed span of 2 and ignores the scope passed in.
 */
package com.brasarix.theme.composables

internal object VerticalGridPreviewItem4Span : Function1<GridItemSpanScope, Int> {
  override fun invoke(spanScope: GridItemSpanScope): Int {
    return 2
  }
}
