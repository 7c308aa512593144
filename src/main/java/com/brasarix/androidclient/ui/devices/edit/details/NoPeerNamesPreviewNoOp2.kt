package com.brasarix.androidclient.ui.devices.edit.details

/**
 * Empty click handler for the no-peer-names preview; calling it changes nothing.
 */
internal object NoPeerNamesPreviewNoOp2 : () -> Unit {
    override fun invoke() = Unit //No-op
}
