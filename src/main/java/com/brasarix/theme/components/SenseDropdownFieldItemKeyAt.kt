/*
 * Turns an item key function into a lookup by index, passing items[index] to key; an index out of
 * range throws.
 */
package com.brasarix.theme.components

import kotlin.jvm.internal.Lambda

internal class SenseDropdownFieldItemKeyAt(
    private val key: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Lambda<Any?>(1), Function1<Int, Any?> {

    override operator fun invoke(index: Int) = key(items.get(index))
}
