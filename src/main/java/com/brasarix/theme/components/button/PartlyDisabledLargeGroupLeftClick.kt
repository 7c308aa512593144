/*
 * Singleton no-argument function whose invoke returns Unit and does nothing.
 */
package com.brasarix.theme.components.button

internal object PartlyDisabledLargeGroupLeftClick :
    Function0<Unit> {
  override fun invoke() {
  }
}
