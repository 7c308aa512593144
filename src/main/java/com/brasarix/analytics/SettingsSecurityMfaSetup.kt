/*
 * Declares a parcelable singleton SenseScreen, separate from the verification and success objects.
 */
package com.brasarix.analytics

import kotlinx.parcelize.Parcelize

@Parcelize
object SettingsSecurityMfaSetup : SenseScreen
