/*
 * Turns an item content-type function into a lookup by index, passing items[index] to contentType;
 * an index outside items throws from the list read.
 */
package com.brasarix.theme.components

import kotlin.jvm.internal.Lambda

internal class SenseDropdownFieldItemContentTypeAt(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Lambda<Any?>(1), Function1<Int, Any?> {
    override operator fun invoke(index: Int) = contentType(items[index])

}
