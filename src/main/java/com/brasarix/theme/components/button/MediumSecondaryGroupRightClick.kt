/*
 * Empty callback passed as the fourth argument of the medium secondary group in the styles
 * preview.
 */
package com.brasarix.theme.components.button

internal object MediumSecondaryGroupRightClick :
    Function0<Unit> {
  override fun invoke() {
  }
}
