/*
 * Declares a parcelable singleton SenseScreen; @Parcelize supplies its Parcelable implementation.
 */
package com.brasarix.analytics

import kotlinx.parcelize.Parcelize

@Parcelize
object SettingsRateZone : SenseScreen
