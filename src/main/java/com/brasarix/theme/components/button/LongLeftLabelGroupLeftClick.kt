/*
 * Empty callback passed as the third argument of the large group whose left label wraps.
 */
package com.brasarix.theme.components.button

internal object LongLeftLabelGroupLeftClick :
    Function0<Unit> {
  override fun invoke() {
  }
}
