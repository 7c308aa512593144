/*
 * Empty callback passed as the fourth argument of the large group whose left label wraps.
 */
package com.brasarix.theme.components.button

internal object LongLeftLabelGroupRightClick :
    Function0<Unit> {
  override fun invoke() {
  }
}
