package com.brasarix.theme.legacy.controls

import androidx.compose.ui.text.input.TextFieldValue
import com.brasarix.strings.util.FormatUtil

/** Function that checks input value against input type validators and
 * only passes the changes up to the value holder if valid. */
internal fun NumberValueChangeHandler(
    inputType: SenseValueFieldNumberInputType,
    onValueChange: (TextFieldValue) -> Unit,
    formatUtil: FormatUtil
): (TextFieldValue) -> Unit = {
    when (inputType) {
        // Passes every edit through unchecked.
        SenseValueFieldNumberInputType.Any ->
            onValueChange(it)
        else -> {
            // Only Integer and Double have parsers, so any other type rejects all non-empty text.
            val validator: (String) -> Number? =
                when (inputType) {
                    SenseValueFieldNumberInputType.Integer -> String::toIntOrNull
                    SenseValueFieldNumberInputType.Double -> formatUtil::doubleOrNull
                    else -> { _ -> null }
                }

            // Empty text is always accepted so the field can be cleared. An edit like "12a" fails
            // parsing and is never passed up.
            if (it.text.isEmpty() || validator(it.text) != null) {
                // Text is empty or valid number for type, so accept the change.
                onValueChange(it)
            }
        }
    }
}
