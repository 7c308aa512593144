package com.brasarix.androidclient.ui.devices.edit.details

/**
 * Boolean callback for the peer-names preview's updateIsAGuess; the passed value is ignored.
 */
internal object PeerNamesPreviewUpdateIsAGuess : (Boolean) -> Unit {
    override fun invoke(isAGuess: Boolean) = Unit
}
