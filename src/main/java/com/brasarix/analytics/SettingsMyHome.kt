/*
 * Declares a parcelable singleton that is both a SenseScreen and a SurveyStart, like SettingsMenu.
 */
package com.brasarix.analytics

import kotlinx.parcelize.Parcelize

@Parcelize
object SettingsMyHome : SenseScreen, SurveyStart
