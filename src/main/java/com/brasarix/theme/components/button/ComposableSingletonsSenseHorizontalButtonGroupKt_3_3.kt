package com.brasarix.theme.components.button

/**
 * First callback of the medium secondary group with both flags false; empty.
 */
internal object ComposableSingletonsSenseHorizontalButtonGroupKt_3_3 :
    Function0<Unit> {
  override fun invoke() {
  }
}
