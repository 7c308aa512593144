/*
 * Singleton no-argument function that does nothing and returns Unit when invoked.
 */
package com.brasarix.theme.components.button

internal object PartlyDisabledLargeGroupRightClick :
    Function0<Unit> {
  override fun invoke() {
  }
}
