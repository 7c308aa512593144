package com.brasarix.theme.components.button

/**
 * Stateless singleton whose invoke returns without any effect.
 */
internal object ComposableSingletonsSenseHorizontalButtonGroupKt_4_1 :
    Function0<Unit> {
  override fun invoke() {
  }
}
