/*
 * Implements the repository by passing each call straight to WattCheckService; as a singleton it
 * keeps no state of its own.
 */
package com.brasarix.wattcheck

import com.brasarix.utils.MonitorManager
import com.brasarix.wattcheck.model.WattCheckOptions
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WattCheckRepositoryImpl @Inject constructor(
    private val wattCheckService: WattCheckService,
    private val monitorManager: MonitorManager): WattCheckRepository{

    override suspend fun getWattCheckOptions(): WattCheckOptions {
        return wattCheckService.getWattCheckOptions()
    }

    override suspend fun updateDeviceTypeForWattCheckMeasurement(measurementId: String, deviceType: String) {
        // The monitor id is read from MonitorManager at call time, so the update goes to whichever
        // monitor is current at that moment.
        wattCheckService.updateDeviceTypeForWattCheckMeasurement(monitorManager.currentMonitorId, measurementId, deviceType)
    }
}
