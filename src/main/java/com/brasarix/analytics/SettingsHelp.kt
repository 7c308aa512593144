/*
 * Declares a parcelable singleton SenseScreen, which is not a HelpScreen itself.
 */
package com.brasarix.analytics

import kotlinx.parcelize.Parcelize

@Parcelize
object SettingsHelp : SenseScreen
