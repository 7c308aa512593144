/*
 * Lets callers add grid items, each with a span function and composable content.
 */
package com.brasarix.theme.composables

import androidx.compose.runtime.Composable

interface GridBuilder {
	fun addItem(span: (GridItemSpanScope) -> Int, content: @Composable () -> Unit)
}
