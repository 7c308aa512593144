package com.brasarix.theme.components.button

/**
 * Empty Function0 with no state; every call returns immediately.
 */
internal object ComposableSingletonsSenseHorizontalButtonGroupKt_4_4 :
    Function0<Unit> {
  override fun invoke() {
  }
}
