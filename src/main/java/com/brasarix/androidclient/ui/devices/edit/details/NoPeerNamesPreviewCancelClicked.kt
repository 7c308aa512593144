package com.brasarix.androidclient.ui.devices.edit.details

/**
 * Empty action for the no-peer-names preview's cancelClicked; it has no state and no effects.
 */
internal object NoPeerNamesPreviewCancelClicked : () -> Unit {
    override fun invoke() = Unit //No-op
}
