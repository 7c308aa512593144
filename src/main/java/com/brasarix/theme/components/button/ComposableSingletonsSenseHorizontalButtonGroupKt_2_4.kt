package com.brasarix.theme.components.button

/**
 * Second callback of the medium group whose right label wraps; a no-op.
 */
internal object ComposableSingletonsSenseHorizontalButtonGroupKt_2_4 :
    Function0<Unit> {
  override fun invoke() {
  }
}
