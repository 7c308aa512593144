/*
 * No-op (Boolean) -> Unit callback that ignores the tapped flag.
 */
package com.brasarix.theme.components

internal object SenseSelectableWellOnTappedNoOp : (Boolean) -> Unit {
  override fun invoke(tapped: Boolean) = Unit
}
