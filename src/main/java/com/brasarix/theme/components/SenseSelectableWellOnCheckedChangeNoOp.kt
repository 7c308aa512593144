package com.brasarix.theme.components

// Default (Boolean) -> Unit callback that does nothing.
internal object SenseSelectableWellOnCheckedChangeNoOp : (Boolean) -> Unit {
  /**
   * Ignores the new checked state, so a caller that passes nothing gets no reaction.
   */
  override fun invoke(checked: Boolean) = Unit
}
