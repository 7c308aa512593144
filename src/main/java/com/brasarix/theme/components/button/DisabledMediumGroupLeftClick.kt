/*
 * Empty callback passed as the third argument of the medium group in the disabled preview.
 */
package com.brasarix.theme.components.button

internal object DisabledMediumGroupLeftClick :
    Function0<Unit> {
  override fun invoke() {
  }
}
