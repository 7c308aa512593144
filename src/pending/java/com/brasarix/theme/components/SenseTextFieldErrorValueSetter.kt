/*
 * Same shape as the disabled setter: a String callback that passes each value and its state to
 * SenseTextFieldM3Lambda2.setErrorValue.
 */
package com.brasarix.theme.components

import androidx.compose.runtime.MutableState

internal class SenseTextFieldErrorValueSetter(
    private val errorValue: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        SenseTextFieldM3Lambda2.setErrorValue(errorValue, value)
    }
}
