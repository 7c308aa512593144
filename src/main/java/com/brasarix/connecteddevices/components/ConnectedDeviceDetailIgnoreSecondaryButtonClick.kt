package com.brasarix.connecteddevices.components

/**
 * Action that does nothing.
 */
internal object ConnectedDeviceDetailIgnoreSecondaryButtonClick : () -> Unit {
    /**
     * Single shared instance whose call has no effect and returns Unit.
     */
    override fun invoke() = Unit
}
