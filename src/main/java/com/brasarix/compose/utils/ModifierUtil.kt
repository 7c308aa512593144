/*
 * Appends one of two modifier chains chosen by a flag, building each on a fresh Modifier so the
 * receiver is not repeated; with no false branch, the receiver returns unchanged.
 */
package com.brasarix.compose.utils

import androidx.compose.ui.Modifier

fun Modifier.conditional(
    condition: Boolean,
    ifTrue: Modifier.() -> Modifier,
    ifFalse: (Modifier.() -> Modifier)? = null,
): Modifier = if (condition) {
    then(ifTrue(Modifier))
} else if (ifFalse != null) {
    then(ifFalse(Modifier))
} else {
    this
}
