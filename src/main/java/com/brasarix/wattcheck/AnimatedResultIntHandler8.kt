package com.brasarix.wattcheck

/**
 * Ignores the given number; every call has no effect.
 */
internal object AnimatedResultIntHandler8 : Function1<Int, Unit> {
    override fun invoke(p1: Int) {}
}
