package com.brasarix.androidclient.ui.devices.edit.details

/**
 * Empty action for the no-peer-names preview; safe to call any number of times.
 */
internal object NoPeerNamesPreviewNoOp5 : () -> Unit {
    override fun invoke() = Unit //No-op
}
