/*
 * Empty callback passed as the third argument of the medium group whose right label wraps.
 */
package com.brasarix.theme.components.button

internal object LongRightLabelGroupLeftClick :
    Function0<Unit> {
  override fun invoke() {
  }
}
