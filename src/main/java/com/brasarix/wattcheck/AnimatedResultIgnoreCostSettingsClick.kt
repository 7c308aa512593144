/*
 * No-op zero-argument callback; invoking it does nothing and returns Unit.
 */
package com.brasarix.wattcheck

internal object AnimatedResultIgnoreCostSettingsClick : Function0<Unit> {
    override fun invoke() {}
}
