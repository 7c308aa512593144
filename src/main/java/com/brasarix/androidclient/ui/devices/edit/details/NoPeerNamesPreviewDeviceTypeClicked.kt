package com.brasarix.androidclient.ui.devices.edit.details

/**
 * Empty click handler for the no-peer-names preview's deviceTypeClicked; calling it changes nothing.
 */
internal object NoPeerNamesPreviewDeviceTypeClicked : () -> Unit {
    override fun invoke() = Unit //No-op
}
