/*
 * Filters edits to a number field before they reach onValueChange. Any passes every edit through.
 * Integer and Double forward an edit only when the new text is empty or the chosen validator
 * returns a number. Otherwise the caller's value stays as it was.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.ui.text.input.TextFieldValue
import com.brasarix.strings.util.FormatUtil

/**
 * Validates number text before calling [onValueChange].
 */
internal class NumberInputChangeHandler(
    private val inputType: SenseTextFieldNumberInputType,
    private val onValueChange: (TextFieldValue) -> Unit,
    private val formatUtil: FormatUtil
) : (TextFieldValue) -> Unit {

    override fun invoke(value: TextFieldValue) {
        when (inputType) {
            SenseTextFieldNumberInputType.Any -> onValueChange(value)
            else -> {
                val validator: (String) -> Number? = when (inputType) {
                    SenseTextFieldNumberInputType.Integer -> IntegerValidator
                    SenseTextFieldNumberInputType.Double -> DoubleValidator(formatUtil)
                    else -> NullValidator
                }
                when {
                    // Empty text is forwarded without validation so the field can be cleared.
                    value.text.isEmpty() -> onValueChange(value)
                    validator(value.text) != null -> onValueChange(value)
                }
            }
        }
    }
}
