/*
 * Declares a parcelable singleton that is both a SenseScreen and a HelpScreen.
 */
package com.brasarix.analytics

import kotlinx.parcelize.Parcelize

@Parcelize
object SettingsConnectedDevicesWiserHome : SenseScreen, HelpScreen
