/*
 * Click handler that inverts the shared password-visibility flag: true becomes false, false
 * becomes true.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.runtime.MutableState

internal class SensePasswordToggle(
  private val passwordShown: MutableState<Boolean>
) : () -> Unit {
  override fun invoke() {
    passwordShown.value = !passwordShown.value
  }
}
