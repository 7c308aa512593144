/*
 * Grid span function that returns the scope's maxLineSpan, read from the scope on each call.
 */
package com.brasarix.theme.composables

internal object VerticalGridPreviewItem1Span : Function1<GridItemSpanScope, Int> {
  override fun invoke(spanScope: GridItemSpanScope): Int {
    return spanScope.maxLineSpan
  }
}
