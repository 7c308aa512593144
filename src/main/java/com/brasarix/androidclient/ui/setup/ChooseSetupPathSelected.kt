/*
 * Forwards the setup path chosen on screen to the meter setup view model, which it holds directly
 * rather than through the fragment.
 */
package com.brasarix.androidclient.ui.setup

import com.brasarix.setup.SetupPath
import com.brasarix.setup.meter.MeterSetupViewModel

internal class ChooseSetupPathSelected(private val viewModel: MeterSetupViewModel) : (SetupPath) -> Unit {
    override fun invoke(setupPath: SetupPath) {
        viewModel.setupPathSelected(setupPath)
    }
}
