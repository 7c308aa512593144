/*
 * Row callback that holds one verification response and passes exactly that response to
 * onAccountSelected when the row is tapped.
 */
package com.brasarix.androidclient.ui.setup

import com.brasarix.meter.model.UtilityVerificationResponse

internal class SelectAccountOptionClicked(
    private val fragment: MeterSetupFragment,
    private val response:
    UtilityVerificationResponse
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onAccountSelected(response)
    }
}
