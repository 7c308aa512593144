/*
 * Passes the picked verification method to the meter setup view model, which is looked up on the
 * fragment each time it runs.
 */
package com.brasarix.androidclient.ui.setup

import com.brasarix.setup.meter.MeterSetupViewModel

internal class ChooseVerificationMethodSelected(
    private val fragment: MeterSetupFragment,
) : Function1<MeterSetupViewModel.SetupVerificationMethod, Unit> {
    override operator fun invoke(method: MeterSetupViewModel.SetupVerificationMethod) {
        fragment.viewModel.onVerificationMethodSelected(method)
    }
}
