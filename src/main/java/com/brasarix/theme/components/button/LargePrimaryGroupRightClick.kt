/*
 * Empty callback passed as the fourth argument of the large primary group in the styles preview.
 */
package com.brasarix.theme.components.button

internal object LargePrimaryGroupRightClick :
    Function0<Unit> {
  override fun invoke() {
  }
}
