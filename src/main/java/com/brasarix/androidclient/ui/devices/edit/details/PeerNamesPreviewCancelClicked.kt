package com.brasarix.androidclient.ui.devices.edit.details

/**
 * Empty action for the peer-names preview's cancelClicked; it holds no state of its own.
 */
internal object PeerNamesPreviewCancelClicked : () -> Unit {
    override fun invoke() = Unit
}
