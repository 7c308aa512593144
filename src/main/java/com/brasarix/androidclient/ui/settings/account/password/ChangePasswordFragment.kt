/*
 * Shows a change-password form built with Compose inside a Hilt fragment and wires it to
 * ChangePasswordViewModel. The fragment reads the view model's state for the save button and the
 * loading dialog, and handles one-shot events. Failures and the forgot-password success show
 * snackbars, while a successful update sets a nav result and leaves the screen.
 * ChangePasswordScreen holds no field state of its own: it gets the three values and callbacks, so
 * each edit goes to the view model and comes back as a new value.
 */
package com.brasarix.androidclient.ui.settings.account.password

import androidx.compose.foundation.background
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brasarix.androidclient.util.ext.setNavResult
import com.brasarix.snackbar.SnackbarUtil
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseLinkButton
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarActionButton
import com.brasarix.theme.legacy.controls.SenseNavBarNavButton
import com.brasarix.theme.legacy.controls.SensePasswordInput
import com.brasarix.theme.legacy.controls.SenseScaffold

/**
 * Change of the account's password. A success is reported to the account screen through the
 * PASSWORD_UPDATED nav result before going back.
 */
@AndroidEntryPoint
class ChangePasswordFragment : Hilt_ChangePasswordFragment() {

    /**
     * Scoped to this fragment by viewModels(), so the typed passwords live in the view model
     * rather than in the composable.
     */
    private val viewModel: ChangePasswordViewModel by viewModels()

    @Composable
    override fun BuildContent() {
        // collectAsState makes BuildContent recompose on each new state, but only saveEnabled and
        // isLoading are read from it. The field text comes from separate view model properties.
        val state by viewModel.state.collectAsState()

        // Both failure branches and the forgot-password branch attach their snackbar to
        // requireView(), which throws IllegalStateException if the fragment has no view when the
        // event is handled.
        viewModel.events.CollectAndClear { event ->
            when (event) {
                is ChangePasswordViewModel.UpdatePasswordError ->
                    SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Failed).body(event.error?.errorReason).build()
                is ChangePasswordViewModel.UpdatePasswordValidationError ->
                    SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Failed).body(event.message).build()
                // Matched by equality rather than with is, so ForgotPasswordSuccess and
                // UpdatePasswordSuccess are single objects, while the two error events carry data.
                ChangePasswordViewModel.ForgotPasswordSuccess ->
                    SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Success)
                        .body(com.brasarix.strings.R.string.forgot_password_success).build()
                ChangePasswordViewModel.UpdatePasswordSuccess -> {
                    // The result is set while this fragment is still the current destination, and
                    // popBackStack then returns to the screen that reads it.
                    setNavResult("PASSWORD_UPDATED", true)
                    findNavController().popBackStack()
                }
            }
        }

        // Cancel pops the back stack without setting PASSWORD_UPDATED, so the previous screen
        // receives no result.
        ChangePasswordScreen(
            currentPassword = viewModel.currentPassword,
            newPassword = viewModel.newPassword,
            confirmNewPassword = viewModel.confirmNewPassword,
            currentPasswordUpdated = viewModel::currentPasswordUpdated,
            forgotPasswordClicked = viewModel::forgotPassword,
            newPasswordUpdated = viewModel::newPasswordUpdated,
            confirmNewPasswordUpdated = viewModel::confirmNewPasswordUpdated,
            cancelClicked = { findNavController().popBackStack() },
            saveEnabled = state.saveEnabled,
            saveClicked = viewModel::updatePassword,
            isLoading = state.isLoading
        )
    }
}

/**
 * Stateless form: every value and action arrives as a parameter, which lets the preview below
 * drive it with constants and no-op lambdas.
 */
@Composable
fun ChangePasswordScreen(
    currentPassword: String,
    newPassword: String,
    confirmNewPassword: String,
    currentPasswordUpdated: (String) -> Unit,
    forgotPasswordClicked: () -> Unit,
    newPasswordUpdated: (String) -> Unit,
    confirmNewPasswordUpdated: (String) -> Unit,
    cancelClicked: () -> Unit,
    saveEnabled: Boolean,
    saveClicked: () -> Unit,
    isLoading: Boolean
) {
    // remember keeps one FocusRequester across recompositions, so the first field's focusRequester
    // modifier and the launched effect both use the same instance.
    val requester = remember { FocusRequester() }

    // The dialog is composed alongside the scaffold rather than instead of it, so the form stays
    // in place underneath while loading.
    if (isLoading) {
        SenseLoadingDialog()
    }

    SenseScaffold(
        navBar = {
            SenseNavBar(
                title = stringResource(com.brasarix.strings.R.string.change_password),
                navigation = {
                    SenseNavBarNavButton(
                        text = stringResource(
                            com.brasarix.strings.R.string.cancel
                        ),
                        onClick = cancelClicked
                    )
                },
                action = {
                    SenseNavBarActionButton(
                        text = stringResource(
                            com.brasarix.strings.R.string.save
                        ),
                        onClick = saveClicked,
                        enabled = saveEnabled
                    )
                },
            )
        },
    ) { _ ->
        // Focus the current password field when the screen opens
        LaunchedEffect(Unit) {
            // With Unit as the key, this runs once when the content enters composition and is not
            // repeated on recomposition. By then the requester is attached to the current password
            // field.
            requester.requestFocus()
        }

        val scrollState = rememberScrollState()
        // The outer column fills the screen, scrolls, and centres the inner card horizontally on
        // wide displays.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Modifier order matters here: the first padding adds a 20dp gap above the card
            // outside its background, and the second adds 20dp inside it. The card is capped at
            // 680dp wide.
            Column(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .widthIn(max = 680.dp)
                    .background(SenseTheme.colors.containerBackground)
                    .padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // ImeAction.Next on this field and on the new password field moves the keyboard on
                // to the following input.
                SensePasswordInput(
                    value = currentPassword,
                    onValueChange = currentPasswordUpdated,
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(requester),
                    label = stringResource(com.brasarix.strings.R.string.current_password),
                    singleLine = true,
                    imeAction = ImeAction.Next,
                )
                // The link sits directly under the current password field, left-aligned, and only
                // calls the callback. Any result arrives later as a ForgotPasswordSuccess event.
                SenseLinkButton(
                    content = stringResource(com.brasarix.strings.R.string.forgot_password),
                    onClick = forgotPasswordClicked,
                    textAlign = TextAlign.Start,
                    contentArrangement = Arrangement.Start,
                )
                SensePasswordInput(
                    value = newPassword,
                    onValueChange = newPasswordUpdated,
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(com.brasarix.strings.R.string.new_password),
                    singleLine = true,
                    imeAction = ImeAction.Next,
                )
                // No imeAction is passed, so this last field uses SensePasswordInput's default.
                SensePasswordInput(
                    value = confirmNewPassword,
                    onValueChange = confirmNewPasswordUpdated,
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(com.brasarix.strings.R.string.confirm_new_password),
                    singleLine = true,
                )
            }
        }
    }
}

/**
 * The preview passes saveEnabled true and isLoading false, so the save button renders enabled and
 * no loading dialog appears.
 */
@Preview
@Composable
private fun ChangePasswordScreen_Preview() {
    SenseThemePreviewDefaults {
        ChangePasswordScreen(currentPassword = "",
            newPassword = "",
            confirmNewPassword = "",
            currentPasswordUpdated = {},
            forgotPasswordClicked = {},
            newPasswordUpdated = {},
            confirmNewPasswordUpdated = {},
            cancelClicked = {},
            saveEnabled = true,
            saveClicked = {},
            isLoading = false)
    }
}
