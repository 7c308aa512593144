/*
 * A content-type function that returns null for every item, so all items share one type.
 */
package com.brasarix.theme.components

import kotlin.jvm.internal.Lambda

internal object SenseDropdownFieldNullContentType : Lambda<Void?>(1), Function1<Any?, Void?> {
    override operator fun invoke(item: Any?): Void? = null
}
