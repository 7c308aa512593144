package com.brasarix.theme.legacy.controls

/** No-op click handler. */
internal object ComposableSingletonsSenseNavBarKt10_1 : () -> Unit {
    /**
     * One shared instance, so it compares equal on every recomposition.
     */
    override fun invoke() {
    }
}
