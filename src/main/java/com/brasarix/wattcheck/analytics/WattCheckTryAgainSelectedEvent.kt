/*
 * Try-again event; sameDevice chooses whether a same-device or different-device retry is reported.
 */
package com.brasarix.wattcheck.analytics

import com.brasarix.wattcheck.uimodels.WattCheckableDeviceType

internal data class WattCheckTryAgainSelectedEvent(
  val sameDevice: Boolean,
  val wattCheckableDeviceType: WattCheckableDeviceType
) : WattCheckAnalytics
