package com.brasarix.theme.legacy.controls

/** No-op back handler. */
internal object SenseNavBarPreviewBackClick : () -> Unit {
    /**
     * As an object, the same instance is passed to every composition.
     */
    override fun invoke() {
    }
}
