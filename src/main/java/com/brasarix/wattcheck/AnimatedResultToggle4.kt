package com.brasarix.wattcheck

/**
 * Ignores the toggled value; every call has no effect.
 */
internal object AnimatedResultToggle4 : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {}
}
