/*
 * Empty callback passed as the fourth argument of the medium group in the disabled preview.
 */
package com.brasarix.theme.components.button

internal object DisabledMediumGroupRightClick :
    Function0<Unit> {
  override fun invoke() {
  }
}
