package com.brasarix.theme.components.button

/**
 * Secondary action handler; also empty, and a separate object from the primary's.
 */
internal object ButtonBarLambda16Action2 : Function0<Unit> {
    override fun invoke() {
    }
}
