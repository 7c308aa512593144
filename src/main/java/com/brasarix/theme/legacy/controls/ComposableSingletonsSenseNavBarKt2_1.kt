package com.brasarix.theme.legacy.controls

/** No-op click handler. */
internal object ComposableSingletonsSenseNavBarKt2_1 : () -> Unit {
    /**
     * Being an object, one instance is shared across all compositions.
     */
    override fun invoke() {
    }
}
