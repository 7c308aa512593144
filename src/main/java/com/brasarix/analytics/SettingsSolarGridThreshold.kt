/*
 * Declares a parcelable singleton SenseScreen; unparceling it yields this same object.
 */
package com.brasarix.analytics

import kotlinx.parcelize.Parcelize

@Parcelize
object SettingsSolarGridThreshold : SenseScreen
