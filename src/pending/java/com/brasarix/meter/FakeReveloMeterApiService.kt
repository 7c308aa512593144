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

    override suspend fun wifiConnect(request: ReveloWifiConnectRequest): ReveloWifiConnectResponse {
        return ReveloWifiConnectResponse(
            ssid = "",
            security = "",
            password = "",
            status = "ready",
            ip = "",
        )
    }

    override suspend fun wifiTest(request: ReveloWifiTestRequest): ReveloWifiTestResponse {
        return ReveloWifiTestResponse(
            wifi_rssi = 100000.0,
            gateway_latency = 0.2,
            gateway_rssi = 1000000.0,
            reveloAppResult = "",
            null,
        )
    }

    override suspend fun submitBugReport() {
        TODO("Not yet implemented")
    }
}
