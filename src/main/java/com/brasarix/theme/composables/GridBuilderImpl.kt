/*
 * Records each addItem call as a GridItem in a mutable list, keeping call order and duplicates.
 */
package com.brasarix.theme.composables

import androidx.compose.runtime.Composable

internal data class GridBuilderImpl(val list: MutableList<GridItem> = mutableListOf()) :
		GridBuilder {
	override fun addItem(span: (GridItemSpanScope) -> Int, content: @Composable () -> Unit) {
		list.add(GridItem(span, content))
	}
}
