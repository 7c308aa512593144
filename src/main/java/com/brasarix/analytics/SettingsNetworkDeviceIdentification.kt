/*
 * Declares a parcelable singleton SenseScreen with no properties to write.
 */
package com.brasarix.analytics

import kotlinx.parcelize.Parcelize

@Parcelize
object SettingsNetworkDeviceIdentification : SenseScreen
