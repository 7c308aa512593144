package com.brasarix.theme.components.button

/**
 * First callback of the medium secondary preview group; has no side effects.
 */
internal object ComposableSingletonsSenseHorizontalButtonGroupKt_1_7 :
    Function0<Unit> {
  override fun invoke() {
  }
}
