/*
 * Clear button for a text field's trailing slot that appears only while the shared focus flag is
 * true. Tapping it sends an empty string through onValueChange via SenseTextFieldClearAction.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class SenseTextFieldTrailingIcon(
  private val onValueChange: (String) -> Unit,
  private val isFocused: MutableState<Boolean>
) : @Composable() () -> Unit {
  @Composable
  override fun invoke() {
    // Reading the flag subscribes this slot, so the button appears and disappears as focus
    // changes; while unfocused the slot stays empty.
    if (isFocused.value) {
      IconButton(
        onClick = SenseTextFieldClearAction(onValueChange),
        content = { Icon(imageVector = Icons.Filled.Clear, contentDescription = null) }
      )
    }
  }
}
