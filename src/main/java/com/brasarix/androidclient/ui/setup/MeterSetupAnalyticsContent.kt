/*
 * Composes MeterSetupBody for the given fragment and state inside ProvideSenseAnalytics, which is
 * given the fragment's analytics.
 */
package com.brasarix.androidclient.ui.setup

import androidx.compose.runtime.Composable
import com.brasarix.androidclient.util.analytics.ProvideSenseAnalytics
import com.brasarix.setup.meter.MeterSetupViewModel

class MeterSetupAnalyticsContent(
    private val fragment: MeterSetupFragment,
    private val state: MeterSetupViewModel.MeterSetupState
) {


    @Composable
    fun Content() {
        // fragment.analytics is read when this composes, while the state stays the one given at
        // construction.
        ProvideSenseAnalytics(fragment.analytics) {
            MeterSetupBody(fragment, state)
        }
    }
}
