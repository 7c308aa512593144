package com.brasarix.androidclient.ui.setup

/**
 * Stateless singleton action; invoking it changes nothing and has no side effects.
 */
internal object NavGraph21Noop1 : () -> Unit {
    override fun invoke() {
            }
}
