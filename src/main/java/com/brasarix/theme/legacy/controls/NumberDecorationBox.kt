/*
 * Wraps the inner number field in the default Material text field decoration. It uses the no-label
 * padding with the end padding set to zero, so the end-aligned text sits flush against the end of
 * the field.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * Decoration box for number fields.
 */
@Composable
internal fun NumberDecorationBox(
    value: TextFieldValue,
    enabled: Boolean,
    singleLine: Boolean,
    visualTransformation: VisualTransformation,
    interactionSource: InteractionSource,
    isError: Boolean,
    innerTextField: @Composable () -> Unit
) {
    // The decoration receives only the plain text of the value, not the whole TextFieldValue, so
    // selection and composition state play no part here; enabled, isError and the interaction
    // source pass straight through.
    TextFieldDefaults.TextFieldDecorationBox(
        value = value.text,
        innerTextField = innerTextField,
        enabled = enabled,
        singleLine = singleLine,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        isError = isError,
        contentPadding = TextFieldDefaults.textFieldWithoutLabelPadding(
            end = 0.dp
        )
    )
}
