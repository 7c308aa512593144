/*
 * Stateless DeviceSpecificCard variant; as a data object it has one shared instance.
 */
package com.brasarix.wattcheck.uimodels

data object MoreAboutLightsDeviceCard : DeviceSpecificCard
