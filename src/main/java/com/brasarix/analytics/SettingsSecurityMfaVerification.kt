/*
 * Declares a parcelable singleton SenseScreen, one of three SettingsSecurityMfa objects.
 */
package com.brasarix.analytics

import kotlinx.parcelize.Parcelize

@Parcelize
object SettingsSecurityMfaVerification : SenseScreen
