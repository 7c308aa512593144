/*
 * Empty callback passed as the fourth argument of the large group in the disabled preview.
 */
package com.brasarix.theme.components.button

internal object DisabledLargeGroupRightClick :
    Function0<Unit> {
  override fun invoke() {
  }
}
