package com.brasarix.wattcheck

/**
 * Empty callback for the animated result screen.
 *
 * This does nothing when invoked.
 */
internal object AnimatedWattCheckResultScreenNoOp : () -> Unit {
    /**
     * A singleton, so every caller gets the same, equal instance.
     */
    override fun invoke(): Unit = Unit
}
