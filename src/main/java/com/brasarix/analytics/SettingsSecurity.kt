/*
 * Declares SettingsSecurity as a parcelable singleton implementing SenseScreen.
 */
package com.brasarix.analytics

import kotlinx.parcelize.Parcelize

@Parcelize
object SettingsSecurity : SenseScreen
