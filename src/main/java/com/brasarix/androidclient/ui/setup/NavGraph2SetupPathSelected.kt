package com.brasarix.androidclient.ui.setup

import com.brasarix.setup.SetupPath
import com.brasarix.setup.meter.MeterSetupViewModel

/**
 * Holds the view model itself rather than reaching it through the fragment.
 */
internal class NavGraph2SetupPathSelected(private val viewModel: MeterSetupViewModel) : (SetupPath) -> Unit {
    override fun invoke(p0: SetupPath) {
        viewModel.setupPathSelected(p0)
    }
}
