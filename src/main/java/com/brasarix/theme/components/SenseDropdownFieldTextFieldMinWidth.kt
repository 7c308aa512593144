/*
 * A modifier transform for the text field that applies defaultMinWidth as its default minimum
 * width, the same effect as SenseDropdownFieldBoxMinWidth.
 */
package com.brasarix.theme.components

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.ui.Modifier
import com.brasarix.theme.util.defaultMinWidth
import kotlin.jvm.internal.Lambda

internal object SenseDropdownFieldTextFieldMinWidth : Lambda<Modifier>(1), Function1<Modifier, Modifier> {
    override operator fun invoke(conditional: Modifier) = conditional.defaultMinSize(minWidth = defaultMinWidth)
}
