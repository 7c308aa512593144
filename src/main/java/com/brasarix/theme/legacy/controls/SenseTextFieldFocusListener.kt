/*
 * Focus callback that copies each FocusState's isFocused into the shared flag, so composables
 * reading it recompose when focus is gained or lost.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

internal class SenseTextFieldFocusListener(
  private val isFocused: MutableState<Boolean>
) : (FocusState) -> Unit {
  override fun invoke(focusState: FocusState) {
    isFocused.value = focusState.isFocused
  }
}
