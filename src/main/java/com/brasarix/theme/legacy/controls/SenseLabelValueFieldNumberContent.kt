/*
 * Draws a numeric input as a composable object. Invoking it builds selection colors from the theme
 * and picks a unit-aware visual transformation. It then draws a BasicTextField inside a scope that
 * overrides the selection colors and ripple theme. Each edit goes through
 * NumberValueChangeHandler, built from the input type, the caller's callback and the format util
 * read from composition, so onValueChange is never handed to the field directly. The same
 * transformation goes to both the field and its decoration box.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.brasarix.theme.legacy.controls

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign

import com.brasarix.strings.util.LocalFormatUtil
import com.brasarix.theme.legacy.compose.SenseRippleTheme
import com.brasarix.theme.legacy.compose.SenseTheme

@Suppress("DEPRECATION")
@OptIn(
    ExperimentalMaterialApi::class,
)
internal class SenseLabelValueFieldNumberContent(
    val unit: String?,
    val isUnitSuffix: Boolean,
    val scope: RowScope,
    val modifier: Modifier,
    val value: TextFieldValue,
    val enabled: Boolean,
    val readOnly: Boolean,
    val keyboardOptions: KeyboardOptions,
    val keyboardActions: KeyboardActions,
    val singleLine: Boolean,
    val maxLines: Int,
    val interactionSource: MutableInteractionSource,
    val inputType: SenseValueFieldNumberInputType,
    val onValueChange: (TextFieldValue) -> Unit,
    val isError: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The handle and the highlight both use textSecondaryColor; the highlight is that color at
        // 40% alpha.
        val selectionColors = TextSelectionColors(
            handleColor = SenseTheme.typography.textSecondaryColor,
            backgroundColor = SenseTheme.typography.textSecondaryColor.copy(alpha = 0.4f)
        )
        @Suppress("DEPRECATION")
        val visualTransformation: VisualTransformation = if (unit == null) {
            VisualTransformation.None
        } else {
            UnitTransformation(
                unit = unit,
                isSuffix = isUnitSuffix
            )
        }
        // These overrides reach only the field inside this block, not sibling content.
        CompositionLocalProvider(
            LocalTextSelectionColors provides selectionColors,
            LocalRippleTheme provides SenseRippleTheme
        ) {
            // This is read inside the provider block because it is a composition local, so the
            // handler gets the value current at this composition.
            val format = LocalFormatUtil.current
            // alignByBaseline needs RowScope, hence scope.run. The text is end-aligned, and the
            // decoration box gets empty padding, so the field adds no inset of its own.
            BasicTextField(
                value = value,
                onValueChange = NumberValueChangeHandler(
                    inputType = inputType,
                    onValueChange = onValueChange,
                    formatUtil = format
                ),
                modifier = scope.run { modifier.alignByBaseline() },
                enabled = enabled,
                readOnly = readOnly,
                textStyle = SenseTheme.typography.field.input.copy(
                    textAlign = TextAlign.End
                ),
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                maxLines = maxLines,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                cursorBrush = SolidColor(SenseTheme.colors.inputFocus)
            ) { innerTextField ->
                TextFieldDefaults.TextFieldDecorationBox(
                    value = value.text,
                    visualTransformation = visualTransformation,
                    innerTextField = innerTextField,
                    singleLine = singleLine,
                    enabled = enabled,
                    isError = isError,
                    interactionSource = interactionSource,
                    contentPadding = PaddingValues()
                )
            }
        }
    }
}
