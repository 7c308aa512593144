package com.brasarix.theme.components.button

/**
 * Second callback of the medium primary preview group; does nothing when called.
 */
internal object ComposableSingletonsSenseHorizontalButtonGroupKt_1_4 :
    Function0<Unit> {
  override fun invoke() {
  }
}
