/*
 * Event carrying the device type a user added.
 */
package com.brasarix.wattcheck.analytics

import com.brasarix.wattcheck.uimodels.WattCheckableDeviceType

internal data class WattCheckDeviceTypeAdded(
  val wattCheckableDeviceType: WattCheckableDeviceType,
) : WattCheckAnalytics
