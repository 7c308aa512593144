package com.brasarix.theme.components.button

/**
 * First callback for the large secondary preview group; performs no action.
 */
internal object ComposableSingletonsSenseHorizontalButtonGroupKt_1_5 :
    Function0<Unit> {
  override fun invoke() {
  }
}
