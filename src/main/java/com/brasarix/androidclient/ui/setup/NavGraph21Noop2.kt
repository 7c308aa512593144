package com.brasarix.androidclient.ui.setup

/**
 * Second do-nothing action, an object because it holds no state.
 */
internal object NavGraph21Noop2 : () -> Unit {
    override fun invoke() {
            }
}
