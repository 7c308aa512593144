package com.brasarix.theme.components.button

/**
 * Second callback of the medium secondary preview group; has no side effects.
 */
internal object ComposableSingletonsSenseHorizontalButtonGroupKt_1_8 :
    Function0<Unit> {
  override fun invoke() {
  }
}
