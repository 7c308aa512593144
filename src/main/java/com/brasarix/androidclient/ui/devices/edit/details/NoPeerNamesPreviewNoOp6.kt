package com.brasarix.androidclient.ui.devices.edit.details

/**
 * Empty action for the no-peer-names preview; it has no state and no effects.
 */
internal object NoPeerNamesPreviewNoOp6 : () -> Unit {
    override fun invoke() = Unit //No-op
}
