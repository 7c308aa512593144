package com.brasarix.theme.components.button

/**
 * Second callback of that medium secondary group; a no-op.
 */
internal object ComposableSingletonsSenseHorizontalButtonGroupKt_3_4 :
    Function0<Unit> {
  override fun invoke() {
  }
}
