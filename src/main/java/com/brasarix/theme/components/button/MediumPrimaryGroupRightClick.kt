/*
 * Empty callback passed as the fourth argument of the medium primary group in the styles preview.
 */
package com.brasarix.theme.components.button

internal object MediumPrimaryGroupRightClick :
    Function0<Unit> {
  override fun invoke() {
  }
}
