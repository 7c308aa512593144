package com.brasarix.theme.legacy.controls

/** No-op click handler. */
internal object ComposableSingletonsSenseNavBarKt12_1 : () -> Unit {
    /**
     * Object identity keeps this handler the same across recompositions.
     */
    override fun invoke() {
    }
}
