package com.brasarix.theme.components.button

/**
 * Second callback of the large group whose left label wraps; a no-op.
 */
internal object ComposableSingletonsSenseHorizontalButtonGroupKt_2_2 :
    Function0<Unit> {
  override fun invoke() {
  }
}
