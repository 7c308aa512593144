package com.brasarix.theme.legacy.controls

/** No-op click handler. */
internal object ComposableSingletonsSenseNavBarKt14_1 : () -> Unit {
    /**
     * A single shared instance is used on every recomposition of its content.
     */
    override fun invoke() {
    }
}
