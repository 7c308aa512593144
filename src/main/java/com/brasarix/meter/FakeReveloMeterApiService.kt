/*
 * Fakes the Revelo meter's local API with canned Wi-Fi data. A scan lists two networks, a connect
 * call reports the requested network as ready, and a speed test returns fixed figures. No state is
 * kept between calls, so results do not depend on call order.
 */
package com.brasarix.meter

import com.brasarix.meter.model.revelometer.ReveloWifiConnectRequest
import com.brasarix.meter.model.revelometer.ReveloWifiConnectResponse
import com.brasarix.meter.model.revelometer.ReveloWifiEntry
import com.brasarix.meter.model.revelometer.ReveloWifiTestRequest
import com.brasarix.meter.model.revelometer.ReveloWifiTestResponse

class FakeReveloMeterApiService : ReveloMeterApiService {

    override suspend fun getWifiNetworks(): Map<String, ReveloWifiEntry> {
        return mapOf(
            "Wi-Fi 1" to ReveloWifiEntry("100", "managed_psk"),
            "Wi-Fi 2" to ReveloWifiEntry("50", "managed_psk"),
        )
    }

    /**
     * Echoes the requested network name back with a null error and state "ready", so any connect
     * attempt appears to succeed.
     */
    override suspend fun wifiConnect(request: ReveloWifiConnectRequest): ReveloWifiConnectResponse {
        return ReveloWifiConnectResponse(
            error = null,
            name = request.name,
            security = "",
            state = "ready",
            strength = "",
        )
    }

    override suspend fun wifiTest(request: ReveloWifiTestRequest): ReveloWifiTestResponse {
        return ReveloWifiTestResponse(
            downloadSpeed = 100000.0,
            pingTime = 0.2,
            uploadSpeed = 1000000.0,
            time = "",
            null,
        )
    }

    override suspend fun submitBugReport() {
        // The fake meter has no logs to report.
    }
}
