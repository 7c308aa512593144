package com.brasarix.theme.components.button

/**
 * Second callback for the large secondary preview group; returns immediately.
 */
internal object ComposableSingletonsSenseHorizontalButtonGroupKt_1_6 :
    Function0<Unit> {
  override fun invoke() {
  }
}
