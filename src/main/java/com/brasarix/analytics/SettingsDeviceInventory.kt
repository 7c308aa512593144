/*
 * Declares a stateless parcelable singleton implementing only SenseScreen.
 */
package com.brasarix.analytics

import kotlinx.parcelize.Parcelize

@Parcelize
object SettingsDeviceInventory : SenseScreen
