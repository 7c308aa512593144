/*
 * Carries what one selection-table row renders: title, drawable id, optional description and click
 * callback.
 */
package com.brasarix.theme.components.selectiontables

import com.brasarix.theme.components.SelectionTableItem

data class NormalSelectionTableItem(
    val title: String,
    val drawable: Int,
    val description: String = "",
    val onClick: () -> Unit
) : SelectionTableItem()
