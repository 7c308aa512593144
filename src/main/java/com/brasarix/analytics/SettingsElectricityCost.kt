/*
 * Declares SettingsElectricityCost as a parcelable singleton SenseScreen value with no fields.
 */
package com.brasarix.analytics

import kotlinx.parcelize.Parcelize

@Parcelize
object SettingsElectricityCost : SenseScreen
