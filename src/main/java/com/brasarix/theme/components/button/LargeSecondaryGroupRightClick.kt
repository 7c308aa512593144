/*
 * Empty callback passed as the fourth argument of the large secondary group in the styles preview.
 */
package com.brasarix.theme.components.button

internal object LargeSecondaryGroupRightClick :
    Function0<Unit> {
  override fun invoke() {
  }
}
