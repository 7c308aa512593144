package com.brasarix.theme.components.button

/**
 * No-op click handler; one shared instance is passed every time.
 */
internal object ButtonBarLambda8Alternate : () -> Unit {
    override fun invoke() {}
}
