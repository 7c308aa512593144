package com.brasarix.theme.components.button

/**
 * Empty handler for the primary button in ButtonBarLambda11.
 */
internal object ButtonBarLambda11Action1 : Function0<Unit> {
    override fun invoke() {
    }
}
