/*
 * Holds a row's title and click callback as a SelectionTableItem subtype.
 */
package com.brasarix.theme.components.selectiontables

import com.brasarix.theme.components.SelectionTableItem

data class SlimSelectionTableItem(
    val title: String,
    val onClick: () -> Unit,
) : SelectionTableItem()
