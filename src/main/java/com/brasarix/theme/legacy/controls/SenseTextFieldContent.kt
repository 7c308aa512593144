/*
 * Builds a themed text field on BasicTextField, adding an optional underline, focus tracking and a
 * Material decoration box. A remembered focus flag is written by SenseTextFieldFocusListener
 * through onFocusChanged and handed to SenseTextFieldDecoration, which passes it to the default
 * clear icon so that icon shows only while the field is focused. Value, change callback and
 * interaction source go unchanged to both BasicTextField and the decoration, so the decoration
 * always shows the same text and interaction state as the editable field. Input color comes from
 * the theme and depends only on enabled.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.VisualTransformation
import com.brasarix.theme.legacy.compose.SenseTheme

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun SenseTextFieldContent(
  modifier: Modifier,
  enabled: Boolean,
  colors: TextFieldColors,
  isError: Boolean,
  value: String,
  onValueChange: (String) -> Unit,
  readOnly: Boolean,
  keyboardOptions: KeyboardOptions,
  keyboardActions: KeyboardActions,
  singleLine: Boolean,
  maxLines: Int,
  visualTransformation: VisualTransformation,
  interactionSource: MutableInteractionSource,
  showIndicatorLine: Boolean,
  label: String?,
  trailingIcon: @Composable() (() -> Unit)?,
  placeholder: @Composable () -> Unit,
  leadingIcon: @Composable() (() -> Unit)?
) {
  // Kept across recompositions and starts false, so the clear icon stays hidden until the first
  // focus event sets it.
  val isFocused = remember { mutableStateOf(false) }

  // One interactionSource is shared by the field, the underline and the decoration box, so focus
  // and press events from typing drive the underline and label animation together.
  BasicTextField(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier
      .then(
        when {
          // The underline is added only when showIndicatorLine is true; otherwise the plain
          // Modifier adds nothing to the chain.
          showIndicatorLine -> with(TextFieldDefaults) {
            // The underline gets isError fixed to false, so its color does not follow the error
            // state, while the cursor color below does use isError.
            Modifier.indicatorLine(
              enabled = enabled,
              isError = false,
              interactionSource = interactionSource,
              colors = colors
            )
          }
          else -> Modifier
        }
      )
      .onFocusChanged(SenseTextFieldFocusListener(isFocused)),
    enabled = enabled,
    readOnly = readOnly,
    textStyle = SenseTheme.typography.field.input.copy(
      color = when {
        // A disabled field draws its input in the theme's label color instead of the primary text
        // color.
        enabled -> SenseTheme.typography.textPrimaryColor
        else -> SenseTheme.typography.field.label.color
      }
    ),
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    singleLine = singleLine,
    maxLines = maxLines,
    visualTransformation = visualTransformation,
    interactionSource = interactionSource,
    cursorBrush = SolidColor(colors.cursorColor(isError).value),
    // The decoration object is called from a lambda: a class that implements a composable
    // function type is not itself invocable as one by the Compose runtime.
    decorationBox = SenseTextFieldDecoration(
      label = label,
      trailingIcon = trailingIcon,
      readOnly = readOnly,
      value = value,
      enabled = enabled,
      singleLine = singleLine,
      visualTransformation = visualTransformation,
      interactionSource = interactionSource,
      isError = isError,
      placeholder = placeholder,
      leadingIcon = leadingIcon,
      colors = colors,
      onValueChange = onValueChange,
      isFocused = isFocused
    ).let { decoration -> { innerTextField -> decoration(innerTextField) } }
  )
}
