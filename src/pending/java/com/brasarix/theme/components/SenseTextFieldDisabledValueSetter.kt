/*
 * Adapts a MutableState into a String callback that hands each value, with that state, to
 * SenseTextFieldM3Lambda2.setDisabledValue.
 */
package com.brasarix.theme.components

import androidx.compose.runtime.MutableState

internal class SenseTextFieldDisabledValueSetter(
    private val disabledValue: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        SenseTextFieldM3Lambda2.setDisabledValue(disabledValue, value)
    }
}
