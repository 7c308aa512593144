/*
 * Event recording the device type a watt check started with.
 */
package com.brasarix.wattcheck.analytics

import com.brasarix.wattcheck.uimodels.WattCheckableDeviceType

internal data class WattCheckStartedEvent(
  val wattCheckableDeviceType: WattCheckableDeviceType
) : WattCheckAnalytics
