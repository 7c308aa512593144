/*
 * Declares a parcelable singleton SenseScreen whose only identity is the object itself.
 */
package com.brasarix.analytics

import kotlinx.parcelize.Parcelize

@Parcelize
object SettingsSolarRate : SenseScreen
