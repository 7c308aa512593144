/*
 * Empty callback passed as the third argument of the medium secondary group in the styles preview.
 */
package com.brasarix.theme.components.button

internal object MediumSecondaryGroupLeftClick :
    Function0<Unit> {
  override fun invoke() {
  }
}
