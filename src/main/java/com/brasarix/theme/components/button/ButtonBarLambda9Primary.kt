package com.brasarix.theme.components.button

/**
 * No-op click handler; one shared instance is passed every time.
 */
internal object ButtonBarLambda9Primary : () -> Unit {
    override fun invoke() {}
}
