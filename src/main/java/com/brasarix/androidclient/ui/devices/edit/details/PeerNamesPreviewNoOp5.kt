package com.brasarix.androidclient.ui.devices.edit.details

/**
 * Empty action for the peer-names preview; calling it never changes state.
 */
internal object PeerNamesPreviewNoOp5 : () -> Unit {
    override fun invoke() = Unit
}
