package com.brasarix.theme.composables

/**
 * Defines item to take two spans.
 *
 * @see VerticalGrid
 */
internal object VerticalGridPreviewSpanTwo : (GridItemSpanScope) -> Int {

    /**
     * The scope is ignored, so the span stays two on every line.
     */
    override fun invoke(scope: GridItemSpanScope): Int = 2
}
