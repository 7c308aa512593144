/*
 * Tick callback that ignores each WattCheckTick passed to it, usable as a default listener.
 */
package com.brasarix.wattcheck

import com.brasarix.wattcheck.uimodels.WattCheckTick

object NoOpTickListener : (WattCheckTick) -> Unit {
    override fun invoke(tick: WattCheckTick) { }
}
