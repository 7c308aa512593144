/*
 * Supplies the decoration box that wraps the inner editable text in Material's
 * TextFieldDecorationBox, filling in label, placeholder, icons, colors and padding.
 * SenseTextFieldContent builds it from the field's current arguments on each composition and calls
 * it with the inner field. The label slot always gets a SenseTextFieldLabel, which draws nothing
 * when the label is null.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

internal class SenseTextFieldDecoration(
  private val label: String?,
  private val trailingIcon: @Composable (() -> Unit)?,
  private val readOnly: Boolean,
  private val value: String,
  private val enabled: Boolean,
  private val singleLine: Boolean,
  private val visualTransformation: VisualTransformation,
  private val interactionSource: MutableInteractionSource,
  private val isError: Boolean,
  private val placeholder: @Composable () -> Unit,
  private val leadingIcon: @Composable() (() -> Unit)?,
  private val colors: TextFieldColors,
  private val onValueChange: (String) -> Unit,
  private val isFocused: MutableState<Boolean>
) : @Composable() (@Composable() () -> Unit) -> Unit {
  @OptIn(ExperimentalMaterialApi::class)
  @Composable
  override fun invoke(innerTextField: @Composable() () -> Unit) =
    TextFieldDefaults.TextFieldDecorationBox(
      value = value,
      innerTextField = innerTextField,
      enabled = enabled,
      singleLine = singleLine,
      visualTransformation = visualTransformation,
      interactionSource = interactionSource,
      isError = isError,
      label = SenseTextFieldLabel(label).let { labelContent -> { labelContent() } },
      placeholder = placeholder,
      leadingIcon = leadingIcon,
      trailingIcon = trailingIcon ?: when {
        // A caller's trailing icon wins. Without one, read-only fields get no icon and editable
        // fields get the clear button, which shows only while focused and empties the text through
        // onValueChange.
        readOnly -> null
        else -> SenseTextFieldTrailingIcon(onValueChange, isFocused).let { icon -> { icon() } }
      },
      colors = colors,
      contentPadding = when {
        // Choosing the with-label padding leaves room above the text for the floating label. In
        // both branches only the top inset keeps its default, since start, end and bottom are
        // zeroed so text lines up with surrounding content.
        label != null -> TextFieldDefaults.textFieldWithLabelPadding(
          start = 0.dp,
          end = 0.dp,
          bottom = 0.dp
        )
        else -> TextFieldDefaults.textFieldWithoutLabelPadding(
          start = 0.dp,
          end = 0.dp,
          bottom = 0.dp
        )
      }
    )
}
