/*
 * Previews the account settings screen with a verified email and monitor reset on.
 */
package com.brasarix.androidclient.ui.settings.account

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun AccountSettingsScreenPreview() {
    // Callbacks are empty lambdas, so interactions do nothing.
    AccountSettingsScreen(
        AccountSettingsState(
            email = "test@test.com",
            isEmailVerified = true,
            isMonitorResetEnabled = true
        ),
        {},
        {},
        {},
        {},
        {},
        {}
    )
}
