/*
 * Declares a parcelable singleton that is both a SenseScreen and a SurveyStart.
 */
package com.brasarix.analytics

import kotlinx.parcelize.Parcelize

@Parcelize
object SettingsMenu : SenseScreen, SurveyStart
