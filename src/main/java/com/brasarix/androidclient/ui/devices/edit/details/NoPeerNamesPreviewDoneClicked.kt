package com.brasarix.androidclient.ui.devices.edit.details

/**
 * Empty action for the no-peer-names preview's doneClicked; safe to call any number of times.
 */
internal object NoPeerNamesPreviewDoneClicked : () -> Unit {
    override fun invoke() = Unit //No-op
}
