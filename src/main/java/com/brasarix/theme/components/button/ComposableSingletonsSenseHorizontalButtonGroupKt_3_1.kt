package com.brasarix.theme.components.button

/**
 * First callback of the large secondary group with both flags false; empty.
 */
internal object ComposableSingletonsSenseHorizontalButtonGroupKt_3_1 :
    Function0<Unit> {
  override fun invoke() {
  }
}
