/*
 * Declares a parcelable, field-free singleton that serves as a SenseScreen.
 */
package com.brasarix.analytics

import kotlinx.parcelize.Parcelize

@Parcelize
object SettingsElectricityInfo : SenseScreen
