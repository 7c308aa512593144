package com.brasarix.theme.components.button

/**
 * Empty handler for the single "Primary Action" button of the light-theme sample bar.
 */
internal object PrimaryOnlySampleBarClick : Function0<Unit> {
    override fun invoke() {
    }
}
