/*
 * Empty callback passed as the third argument of the large secondary group in the styles preview.
 */
package com.brasarix.theme.components.button

internal object LargeSecondaryGroupLeftClick :
    Function0<Unit> {
  override fun invoke() {
  }
}
