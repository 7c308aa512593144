package com.brasarix.theme.components.button

/**
 * Second callback of that large secondary group; invoking it does nothing.
 */
internal object ComposableSingletonsSenseHorizontalButtonGroupKt_3_2 :
    Function0<Unit> {
  override fun invoke() {
  }
}
