package com.brasarix.androidclient.ui.devices.edit.details

/**
 * Empty action for the peer-names preview; it holds no state of its own.
 */
internal object PeerNamesPreviewNoOp6 : () -> Unit {
    override fun invoke() = Unit
}
