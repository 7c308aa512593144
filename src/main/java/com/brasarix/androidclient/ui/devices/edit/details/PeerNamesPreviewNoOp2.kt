package com.brasarix.androidclient.ui.devices.edit.details

/**
 * Empty action for the peer-names preview; nothing is recorded when it runs.
 */
internal object PeerNamesPreviewNoOp2 : () -> Unit {
    override fun invoke() = Unit
}
