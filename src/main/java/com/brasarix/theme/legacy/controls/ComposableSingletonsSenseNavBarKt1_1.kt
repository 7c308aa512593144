package com.brasarix.theme.legacy.controls

/** No-op click handler. */
internal object ComposableSingletonsSenseNavBarKt1_1 : () -> Unit {
    /**
     * As an object, one shared instance serves every composition.
     */
    override fun invoke() {
    }
}
