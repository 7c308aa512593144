package com.brasarix.theme.components.button

/**
 * No-op action handler; invoking it changes nothing.
 */
internal object ButtonBarLambda7Action4 : () -> Unit {
    override fun invoke() {}
}
