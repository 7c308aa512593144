/*
 * Fills a lazy list with one row per option. The count is options.size, no keys are given, and
 * every row gets a null content type. Each row is rendered by SenseDropdownFieldOptionRow with the
 * same captured callbacks and expanded state.
 */
package com.brasarix.theme.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.internal.Lambda

internal class SenseDropdownFieldOptionRows(
    private val options: List<Any?>,
    private val displayOption: Function3<Any?, Composer, Int, String?>,
    private val dirty: Int,
    private val displayNullOption: Function2<Composer, Int, String>,
    private val onOptionSelected: Function1<Any?, Unit>,
    private val expandedState: MutableState<Boolean>
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
    override operator fun invoke(lazyColumn: LazyListScope) {
        val items = options
        // Passing null for keys makes the list identify rows by position, so reordering options
        // moves their row state.
        lazyColumn.items(
            items.size,
            null,
            SenseDropdownFieldItemContentTypeAt(
                SenseDropdownFieldNullContentType,
                items
            ),
            composableLambdaInstance(
                -632812321, true,
                SenseDropdownFieldOptionRow(
                    items, displayOption, dirty, displayNullOption, onOptionSelected, expandedState
                )
            ) as @Composable LazyItemScope.(Int) -> Unit
        )
    }
}
