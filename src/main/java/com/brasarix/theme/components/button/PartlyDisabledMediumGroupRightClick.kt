/*
 * Singleton no-argument function whose invoke body is empty, so every call just returns Unit.
 */
package com.brasarix.theme.components.button

internal object PartlyDisabledMediumGroupRightClick :
    Function0<Unit> {
  override fun invoke() {
  }
}
