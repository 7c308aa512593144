/*
 * Declares suspend calls to load wattage check options and to set a measurement's device type.
 */
package com.brasarix.wattcheck

import com.brasarix.wattcheck.model.WattCheckOptions

interface WattCheckRepository {

    suspend fun getWattCheckOptions(): WattCheckOptions

    suspend fun updateDeviceTypeForWattCheckMeasurement(measurementId: String, deviceType: String)
}
