/*
 * Supplies a modifier transform that gives any modifier it receives a default minimum width of
 * defaultMinWidth, leaving height unconstrained.
 */
package com.brasarix.theme.components

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.ui.Modifier
import com.brasarix.theme.util.defaultMinWidth
import kotlin.jvm.internal.Lambda

internal object SenseDropdownFieldBoxMinWidth : Lambda<Modifier>(1), Function1<Modifier, Modifier> {
    override operator fun invoke(conditional: Modifier) = conditional.defaultMinSize(minWidth = defaultMinWidth)
}
