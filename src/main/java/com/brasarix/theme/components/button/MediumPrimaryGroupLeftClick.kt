/*
 * Empty callback passed as the third argument of the medium primary group in the styles preview.
 */
package com.brasarix.theme.components.button

internal object MediumPrimaryGroupLeftClick :
    Function0<Unit> {
  override fun invoke() {
  }
}
