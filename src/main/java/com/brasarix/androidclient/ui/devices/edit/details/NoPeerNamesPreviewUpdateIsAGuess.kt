package com.brasarix.androidclient.ui.devices.edit.details

/**
 * Boolean callback for the no-peer-names preview's updateIsAGuess; the passed value is discarded.
 */
internal object NoPeerNamesPreviewUpdateIsAGuess : (Boolean) -> Unit {
    override fun invoke(isAGuess: Boolean) = Unit //No-op
}
