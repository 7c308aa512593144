/*
 * Sends the stop solar setup action through the activity's API client with no listener on every
 * emitted solar status, without reading the status value.
 */
package com.brasarix.androidclient.ui

import com.brasarix.models.bridgelink.SolarStatus
import com.brasarix.setup.montior.SetupViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class SolarStatusCollector (private val mainActivity: MainActivity) : FlowCollector<SolarStatus> {

    override suspend fun emit(value: SolarStatus) {
        mainActivity.senseApiClient.solarSetupAction(listener = null, action = SetupViewModel.SolarActionParam.Stop.action)
    }
}
