/*
 * Hands the premise the user picked to the view model as the confirmed address.
 */
package com.brasarix.androidclient.ui.setup

import com.brasarix.meter.model.Premise

internal class ConfirmAddressSelected(private val fragment: MeterSetupFragment) :
    (Premise) -> Unit {
    override fun invoke(premise: Premise) {
        fragment.viewModel.onAddressConfirmed(premise)
    }
}
