/*
 * Declares SettingsHome as a parcelable singleton implementing SenseScreen.
 */
package com.brasarix.analytics

import kotlinx.parcelize.Parcelize

@Parcelize
object SettingsHome : SenseScreen
