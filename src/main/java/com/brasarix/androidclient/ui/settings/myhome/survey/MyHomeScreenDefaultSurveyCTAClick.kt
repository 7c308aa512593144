/*
 * A singleton () -> Unit callback whose invoke does nothing at all.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

internal object MyHomeScreenDefaultSurveyCTAClick : Function0<Unit> {
  override fun invoke() {
  }
}
