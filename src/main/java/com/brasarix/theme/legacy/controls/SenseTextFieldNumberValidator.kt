/*
 * Parses text as an Int, for example "12" gives 12, while "1.5" or out-of-range digits give null.
 */
package com.brasarix.theme.legacy.controls

internal object SenseTextFieldNumberValidator : (String) -> Number? {
  override fun invoke(text: String): Number? = text.toIntOrNull()
}
