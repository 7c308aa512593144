package com.brasarix.androidclient.ui.settings.account.email

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brasarix.dialog.SenseLoadingDialog
import com.brasarix.strings.R.string as strings
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseLinkButton
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarActionButton
import com.brasarix.theme.legacy.controls.SenseNavBarNavButton
import com.brasarix.theme.legacy.controls.SenseScaffold
import com.brasarix.theme.legacy.controls.SenseTextField
import com.brasarix.theme.legacy.controls.SensePasswordInput

/**
 * Stateless screen: the caller owns every field value and decides saveEnabled. Nothing here checks
 * that the two new emails match.
 */
@Composable
fun ChangeEmailScreen(
    currentEmail: String,
    newEmail: String,
    newEmailUpdated: (String) -> Unit,
    confirmNewEmail: String,
    confirmNewEmailUpdated: (String) -> Unit,
    password: String,
    passwordUpdated: (String) -> Unit,
    forgotPasswordClicked: () -> Unit,
    cancelClicked: () -> Unit,
    saveEnabled: Boolean,
    saveClicked: () -> Unit,
    isLoading: Boolean
) {
    // Remembered so the same requester survives recomposition. The new-email field and the focus
    // effect must share this one instance.
    val newEmailFocusRequester = remember { FocusRequester() }
    // The dialog is drawn alongside the form rather than replacing it, so entered values stay on
    // screen while loading.
    if (isLoading) {
        SenseLoadingDialog()
    }
    SenseScaffold(
        navBar = {
            SenseNavBar(
                title = stringResource(strings.change_email),
                navButton = {
                    SenseNavBarNavButton(
                        title = stringResource(strings.cancel),
                        onClick = cancelClicked
                    )
                },
                actionButton = {
                    SenseNavBarActionButton(
                        title = stringResource(strings.save),
                        onClick = saveClicked,
                        enabled = saveEnabled
                    )
                }
            )
        },
        content = {
            LaunchedEffect(Unit) {
                // LaunchedEffect(Unit) runs once each time the content enters composition, so
                // recompositions from typing never pull focus back to the new-email field. It runs
                // after composition, when the focusRequester modifier below is already attached.
                newEmailFocusRequester.requestFocus()
            }
            val scrollState = rememberScrollState()
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxSize()
                    .scrollable(
                        orientation = Orientation.Vertical,
                        state = scrollState
                    )
            ) {
                // The modifier order matters: the first padding is a 20dp gap outside the
                // background, and the second is 20dp of inset inside it. widthIn caps the card at
                // 680dp on wide screens.
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .widthIn(max = 680.dp)
                        .background(SenseTheme.colors.containerBackground)
                        .padding(20.dp)
                ) {
                    // Read-only display: enabled = false plus a no-op callback means currentEmail
                    // cannot be edited here.
                    SenseTextField(
                        value = currentEmail,
                        onValueChanged = {},
                        enabled = false,
                        labelText = stringResource(strings.email),
                        modifier = Modifier.fillMaxWidth()
                    )
                    // ImeAction.Next moves the keyboard on to the confirmation field.
                    SenseTextField(
                        value = newEmail,
                        onValueChanged = newEmailUpdated,
                        labelText = stringResource(strings.new_email),
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(focusRequester = newEmailFocusRequester)
                    )
                    SenseTextField(
                        value = confirmNewEmail,
                        onValueChanged = confirmNewEmailUpdated,
                        labelText = stringResource(strings.confirm_new_email),
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                        modifier = Modifier
                            .fillMaxWidth()
                    )
                    // No ImeAction is given, so the password field keeps the input's default
                    // keyboard action.
                    SensePasswordInput(
                        password = password,
                        onPasswordChanged = passwordUpdated,
                        labelText = stringResource(strings.password),
                        enabled = true,
                        modifier = Modifier.fillMaxWidth()
                    )
                    SenseLinkButton(
                        title = stringResource(strings.forgot_password),
                        onClick = forgotPasswordClicked,
                        textAlign = TextAlign.Start
                    )
                }
            }
        }
    )
}

@Preview
@Composable
private fun ChangeEmailScreen_Preview() {
    // The screen reads SenseTheme.colors, so the preview must be wrapped in the theme defaults.
    SenseThemePreviewDefaults {
        ChangeEmailScreen(
            currentEmail = "currentemail@example.com",
            newEmail = "newemail@example.com",
            newEmailUpdated = {},
            confirmNewEmail = "newemail@example.com",
            confirmNewEmailUpdated = {},
            password = "my-password",
            passwordUpdated = {},
            forgotPasswordClicked = {},
            cancelClicked = {},
            saveEnabled = true,
            saveClicked = {},
            isLoading = false
        )
    }
}
