/*
 * Declares SettingsSolar as a field-free parcelable SenseScreen singleton.
 */
package com.brasarix.analytics

import kotlinx.parcelize.Parcelize

@Parcelize
object SettingsSolar : SenseScreen
