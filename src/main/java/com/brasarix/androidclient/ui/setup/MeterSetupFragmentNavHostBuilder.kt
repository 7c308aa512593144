/*
 * Wraps the fragment and setup state as a NavGraphBuilder lambda that a NavHost can take as its
 * graph builder.
 */
package com.brasarix.androidclient.ui.setup

import androidx.navigation.NavGraphBuilder
import com.brasarix.setup.meter.MeterSetupViewModel

internal class MeterSetupFragmentNavHostBuilder(
    private val fragment: MeterSetupFragment,
    private val state: MeterSetupViewModel.MeterSetupState,
) : Function1<NavGraphBuilder, Unit> {
    override operator fun invoke(navHost: NavGraphBuilder) {
        // The fragment builds the whole graph, using the state captured when this object was made.
        fragment.meterSetupNavGraph(navHost, state)
    }
}
