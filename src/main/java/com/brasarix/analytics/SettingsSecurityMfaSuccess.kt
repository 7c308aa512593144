/*
 * Declares a parcelable singleton SenseScreen distinct from SettingsSecurityMfaSetup.
 */
package com.brasarix.analytics

import kotlinx.parcelize.Parcelize

@Parcelize
object SettingsSecurityMfaSuccess : SenseScreen
