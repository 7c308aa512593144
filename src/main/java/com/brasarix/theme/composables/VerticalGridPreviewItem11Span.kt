/*
 * Grid span function that takes no fixed size and returns the scope's maxCurrentLineSpan, read
 * fresh on each call.
 */
package com.brasarix.theme.composables

internal object VerticalGridPreviewItem11Span : Function1<GridItemSpanScope, Int> {
  override fun invoke(spanScope: GridItemSpanScope): Int {
    return spanScope.maxCurrentLineSpan
  }
}
