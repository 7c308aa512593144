package com.brasarix.connecteddevices.components

/**
 * Action that does nothing.
 */
internal object NoOpAction4 : () -> Unit {
    /**
     * Single shared instance whose call has no effect and returns Unit.
     */
    override fun invoke() = Unit
}
