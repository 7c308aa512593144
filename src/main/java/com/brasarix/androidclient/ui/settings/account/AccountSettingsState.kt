/*
 * Holds the account settings screen state; both flags default to true when omitted.
 */
package com.brasarix.androidclient.ui.settings.account

import io.uniflow.core.flow.data.UIState

data class AccountSettingsState(
    val email: String,
    val isEmailVerified: Boolean = true,
    val isMonitorResetEnabled: Boolean = true
) : UIState()
