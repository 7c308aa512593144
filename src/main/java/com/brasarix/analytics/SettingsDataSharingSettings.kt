/*
 * Declares a parcelable singleton SenseScreen; being an object, it carries no state into a Parcel.
 */
package com.brasarix.analytics

import kotlinx.parcelize.Parcelize

@Parcelize
object SettingsDataSharingSettings : SenseScreen
