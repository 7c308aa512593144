/*
 * Results-viewed event: the outcome, the device type and a watt check id that may be null.
 */
package com.brasarix.wattcheck.analytics

import com.brasarix.wattcheck.uimodels.WattCheckableDeviceType

internal data class WattCheckResultsViewedEvent(
  val resultType: SenseWattCheckResultType,
  val wattCheckId: String?,
  val wattCheckableDeviceType: WattCheckableDeviceType
) : WattCheckAnalytics
