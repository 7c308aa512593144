package com.brasarix.androidclient.ui.devices.edit.details

/**
 * Boolean callback for the peer-names preview; the passed value is ignored.
 */
internal object PeerNamesPreviewNoOpBoolean3 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit
}
