/*
 * Clear action that reports an empty string through the supplied change callback.
 */
package com.brasarix.theme.legacy.controls

internal class SenseTextFieldClearAction(private val onValueChange: (String) -> Unit) : () -> Unit {
  override fun invoke() = onValueChange("")
}
