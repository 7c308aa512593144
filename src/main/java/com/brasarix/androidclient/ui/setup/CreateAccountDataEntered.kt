/*
 * Forwards the account details entered on the create-account screen to the meter setup view model
 * as one object.
 */
package com.brasarix.androidclient.ui.setup

import com.brasarix.setup.meter.CreateAccountInfo

internal class CreateAccountDataEntered(private val fragment: MeterSetupFragment) : (CreateAccountInfo) -> Unit {
    override fun invoke(data: CreateAccountInfo) {
        fragment.viewModel.onAccountDataEntered(data)
    }
}
