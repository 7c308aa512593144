package com.brasarix.androidclient.ui.devices.edit.details

/**
 * Empty action for the peer-names preview's deviceTypeClicked; nothing is recorded when it runs.
 */
internal object PeerNamesPreviewDeviceTypeClicked : () -> Unit {
    override fun invoke() = Unit
}
