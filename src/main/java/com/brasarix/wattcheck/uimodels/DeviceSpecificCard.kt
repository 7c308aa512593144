/*
 * Sealed marker type for device-specific cards; MoreAboutLightsDeviceCard implements it.
 */
package com.brasarix.wattcheck.uimodels

sealed interface DeviceSpecificCard
