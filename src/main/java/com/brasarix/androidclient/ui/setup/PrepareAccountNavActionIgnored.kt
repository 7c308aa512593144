package com.brasarix.androidclient.ui.setup

/**
 * Does nothing when the nav bar action is clicked, an object because it holds no state.
 */
internal object PrepareAccountNavActionIgnored : () -> Unit {
    override fun invoke() {
            }
}
