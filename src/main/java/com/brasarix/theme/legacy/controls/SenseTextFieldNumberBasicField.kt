/*
 * Builds a number-only field on BasicTextField. Each edit goes through NumberInputChangeHandler,
 * which calls onValueChange only for accepted text. NumberDecorationBox draws the surrounding
 * decoration using the same value, enabled, error and interaction state. Text uses the theme's
 * field input style aligned to the end, and the cursor uses the theme's focus colour.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import com.brasarix.strings.util.LocalFormatUtil
import com.brasarix.theme.legacy.compose.SenseTheme

/**
 * Input only numbers field.
 *
 * Like [BasicTextField] but with common customisations already applied for numbers.
 */
@Composable
internal fun SenseTextFieldNumberBasicField(
    value: TextFieldValue,
    modifier: Modifier,
    enabled: Boolean,
    readOnly: Boolean,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
    maxLines: Int,
    visualTransformation: VisualTransformation,
    interactionSource: MutableInteractionSource,
    inputType: SenseTextFieldNumberInputType,
    onValueChange: (TextFieldValue) -> Unit,
    isError: Boolean,
) {
    // Read from the composition so Double input is checked with the current FormatUtil.
    val formatUtil = LocalFormatUtil.current
    val textStyle: TextStyle = SenseTheme.typography.field.input.copy(
        textAlign = TextAlign.End // Numeric fields have text content end-aligned
    )
    // The field shows the value passed in, so a rejected edit never appears. A new handler is
    // built on each recomposition, which means it always sees the latest inputType, onValueChange
    // and formatUtil.
    BasicTextField(
        value = value,
        onValueChange = NumberInputChangeHandler(inputType, onValueChange, formatUtil),
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(SenseTheme.colors.inputFocus),
        decorationBox = { innerTextField ->
            NumberDecorationBox(
                value = value,
                enabled = enabled,
                singleLine = singleLine,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                isError = isError,
                innerTextField = innerTextField
            )
        }
    )
}
