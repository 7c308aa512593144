package com.brasarix.theme.components.button

/**
 * Empty handler for the single "Primary Action" button below.
 */
internal object ButtonBarLambda17Action : Function0<Unit> {
    override fun invoke() {
    }
}
