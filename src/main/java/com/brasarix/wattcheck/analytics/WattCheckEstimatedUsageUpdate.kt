/*
 * Event naming the device type and which cost field changed.
 */
package com.brasarix.wattcheck.analytics

import com.brasarix.wattcheck.uimodels.WattCheckableDeviceType

internal data class WattCheckEstimatedUsageUpdate(
  val wattCheckableDeviceType: WattCheckableDeviceType,
  val updatedField: WattCheckCostField
) : WattCheckAnalytics
