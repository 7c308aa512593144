/*
 * Singleton no-argument function; each call to invoke returns Unit with no effect.
 */
package com.brasarix.theme.components.button

internal object PartlyDisabledMediumGroupLeftClick :
    Function0<Unit> {
  override fun invoke() {
  }
}
