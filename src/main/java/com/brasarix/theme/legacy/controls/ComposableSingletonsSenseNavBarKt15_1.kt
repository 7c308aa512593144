package com.brasarix.theme.legacy.controls

/** No-op back handler. */
internal object ComposableSingletonsSenseNavBarKt15_1 : () -> Unit {
    /**
     * As an object, the same instance is passed to every composition.
     */
    override fun invoke() {
    }
}
