package com.brasarix.theme.components.button

/**
 * One shared instance with an empty invoke; it keeps no state between calls.
 */
internal object ComposableSingletonsSenseHorizontalButtonGroupKt_4_2 :
    Function0<Unit> {
  override fun invoke() {
  }
}
