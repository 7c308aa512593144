/*
 * Pairs a span function, computed from a GridItemSpanScope, with composable content.
 */
package com.brasarix.theme.composables

import androidx.compose.runtime.Composable

data class GridItem(val span: (GridItemSpanScope) -> Int, val content: @Composable () -> Unit)
