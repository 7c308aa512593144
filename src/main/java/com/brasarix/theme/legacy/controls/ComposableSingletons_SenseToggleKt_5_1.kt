package com.brasarix.theme.legacy.controls

@Suppress("ktlint")
internal object ComposableSingletons_SenseToggleKt_5_1 : (Boolean) -> Unit {
    /**
     * Discards the value, and the paired toggle is disabled too.
     */
    override fun invoke(it: Boolean) = Unit
}
