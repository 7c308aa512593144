/*
 * Shows the change-email screen in the Compose tooling preview, using fixed sample addresses, a
 * sample password and empty callbacks, so interacting with the preview changes nothing.
 */
package com.brasarix.androidclient.ui.settings.account.email

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun ChangeEmailScreenPreview() {
    // The new and confirmation addresses get the same sample value, so the preview shows a
    // matching pair.
    ChangeEmailScreen(
        emailAddress = "test@test.com",
        emailAddressNew = "test2@test.com",
        onGetEmailAddressNew = {},
        emailAddressConfirm = "test2@test.com",
        onGetEmailAddressConfirm = {},
        password = "password1",
        onGetPassword = {},
        onSendConfirmationCode = {},
        onChangeEmailClick = {},
        showUpdateEmailError = false,
        resetError = {},
        emailEnabled = false,
    )
}
