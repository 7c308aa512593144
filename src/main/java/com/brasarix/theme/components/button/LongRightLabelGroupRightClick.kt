/*
 * Empty callback passed as the fourth argument of the medium group whose right label wraps.
 */
package com.brasarix.theme.components.button

internal object LongRightLabelGroupRightClick :
    Function0<Unit> {
  override fun invoke() {
  }
}
