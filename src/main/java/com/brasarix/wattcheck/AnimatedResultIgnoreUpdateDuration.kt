package com.brasarix.wattcheck

/**
 * Ignores the given number; every call has no effect.
 */
internal object AnimatedResultIgnoreUpdateDuration : Function1<Int, Unit> {
    override fun invoke(duration: Int) {}
}
