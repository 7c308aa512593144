/*
 * Declares a parcelable singleton SenseScreen; equality is identity, since only one instance
 * exists.
 */
package com.brasarix.analytics

import kotlinx.parcelize.Parcelize

@Parcelize
object SettingsGeneral : SenseScreen
