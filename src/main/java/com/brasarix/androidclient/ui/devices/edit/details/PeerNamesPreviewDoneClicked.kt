package com.brasarix.androidclient.ui.devices.edit.details

/**
 * Empty action for the peer-names preview's doneClicked; calling it never changes state.
 */
internal object PeerNamesPreviewDoneClicked : () -> Unit {
    override fun invoke() = Unit
}
