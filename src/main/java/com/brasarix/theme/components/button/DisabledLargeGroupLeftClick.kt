/*
 * Empty callback passed as the third argument of the large group in the disabled preview.
 */
package com.brasarix.theme.components.button

internal object DisabledLargeGroupLeftClick :
    Function0<Unit> {
  override fun invoke() {
  }
}
