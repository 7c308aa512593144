/*
 * Declares SettingsNotifications as a stateless parcelable SenseScreen singleton.
 */
package com.brasarix.analytics

import kotlinx.parcelize.Parcelize

@Parcelize
object SettingsNotifications : SenseScreen
