package com.brasarix.theme.components

import kotlin.jvm.internal.Lambda

internal class SenseDropdownFieldM3Kt_SenseDropdownFieldM3_6_3_5_1_1_InlinedItemsDefault3(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Lambda<Any?>(1), Function1<Int, Any?> {
    /**
     * The index comes from the lazy list, so it stays below items.size.
     */
    override operator fun invoke(index: Int) = contentType(items[index])

}
