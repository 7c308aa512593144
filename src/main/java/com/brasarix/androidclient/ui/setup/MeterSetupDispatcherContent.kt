/*
 * Outer layer of the meter setup content: it provides the fragment's analyticsDispatcher, then
 * composes MeterSetupAnalyticsContent inside it, which adds analytics and the body.
 */
package com.brasarix.androidclient.ui.setup

import androidx.compose.runtime.Composable
import com.brasarix.analytics.compose.ProvideSenseAnalyticsDispatcher
import com.brasarix.setup.meter.MeterSetupViewModel

class MeterSetupDispatcherContent(
    private val fragment: MeterSetupFragment,
    private val state: MeterSetupViewModel.MeterSetupState
) {

    @Composable
    fun Content() {
        ProvideSenseAnalyticsDispatcher(fragment.analyticsDispatcher) {
            // A fresh wrapper object is built each time this lambda composes.
            MeterSetupAnalyticsContent(fragment, state).Content()
        }
    }
}
