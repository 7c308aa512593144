/*
 * A string callback that discards every value it gets, so edits change nothing.
 */
package com.brasarix.theme.components

import kotlin.jvm.internal.Lambda

internal object SenseDropdownFieldIgnoreValueChange : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(value: String) {
        // The value is ignored.
    }
}
