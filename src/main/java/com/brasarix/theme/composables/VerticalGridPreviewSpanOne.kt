package com.brasarix.theme.composables

/**
 * Defines item to take only one span.
 *
 * @see VerticalGrid
 */
internal object VerticalGridPreviewSpanOne : (GridItemSpanScope) -> Int {

    /**
     * The scope is ignored, so every line gets the same span.
     */
    override fun invoke(scope: GridItemSpanScope): Int = 1
}
