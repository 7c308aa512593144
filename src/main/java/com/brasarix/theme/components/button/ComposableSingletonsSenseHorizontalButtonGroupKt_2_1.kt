package com.brasarix.theme.components.button

/**
 * First callback of the large group whose left label wraps; does nothing.
 */
internal object ComposableSingletonsSenseHorizontalButtonGroupKt_2_1 :
    Function0<Unit> {
  override fun invoke() {
  }
}
