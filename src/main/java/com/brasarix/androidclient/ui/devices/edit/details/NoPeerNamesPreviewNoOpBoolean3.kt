package com.brasarix.androidclient.ui.devices.edit.details

/**
 * Boolean callback for the no-peer-names preview; the passed value is discarded.
 */
internal object NoPeerNamesPreviewNoOpBoolean3 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit //No-op
}
