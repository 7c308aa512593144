/*
 * Empty callback passed as the third argument of the large primary group in the styles preview.
 */
package com.brasarix.theme.components.button

internal object LargePrimaryGroupLeftClick :
    Function0<Unit> {
  override fun invoke() {
  }
}
