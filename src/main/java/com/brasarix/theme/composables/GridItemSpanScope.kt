/*
 * Holds the two span limits passed to a grid item's span function.
 */
package com.brasarix.theme.composables

data class GridItemSpanScope(val maxCurrentLineSpan: Int, val maxLineSpan: Int)
