/*
 * Builds the Compose form for changing the account email and wires it to a fragment-scoped,
 * Hilt-injected view model. The fragment collects the view model's state for the current email,
 * the save flag and the loading flag, while the three editable field values are read straight from
 * view model properties and written back through its update functions. One-off events from the
 * view model are handled here: the two error kinds and the forgot-password result become
 * snackbars, and success or a back request pops the back stack. ChangeEmailScreen holds no form
 * data of its own; it renders its parameters and forwards every edit and click through callbacks.
 */
package com.brasarix.androidclient.ui.settings.account.email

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
 * Change of the account's email. A success is reported to the account screen through the
 * EMAIL_UPDATED nav result before going back.
 */
@AndroidEntryPoint
class ChangeEmailFragment : Hilt_ChangeEmailFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so it and the typed form values outlive
     * configuration changes.
     */
    private val viewModel: ChangeEmailViewModel by viewModels()

    @Composable
    override fun BuildContent() {
        // collectAsState needs a StateFlow here and recomposes BuildContent on every new emission;
        // the by delegate unwraps the current snapshot.
        val state by viewModel.state.collectAsState()

        // The UpdateEmailError payload may be absent, in which case event.error?.errorReason hands
        // a null body to the snackbar builder.
        viewModel.events.CollectAndClear { event ->
            when (event) {
                is ChangeEmailViewModel.UpdateEmailError ->
                    SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Failed).body(event.error?.errorReason).build()
                is ChangeEmailViewModel.UpdateEmailValidationError ->
                    SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Failed).body(event.message).build()
                // This case and the two below are matched by equality rather than by type, so they
                // carry no data, unlike the two error events above.
                ChangeEmailViewModel.ForgotPasswordSuccess ->
                    SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Success).body(strings.forgot_password_success).build()
                ChangeEmailViewModel.ChangeEmailSuccess -> {
                    // The result is stored before popping so the destination underneath can read
                    // it once it is shown again; the key string must match the one that
                    // destination reads.
                    setNavResult("EMAIL_UPDATED", true)
                    findNavController().popBackStack()
                }
                // A back request from the view model leaves the same way as Cancel and sets no
                // result.
                ChangeEmailViewModel.NavigateBack -> findNavController().popBackStack()
            }
        }

        // Method references hand the view model's handlers to the screen, so the screen never
        // touches the view model itself.
        ChangeEmailScreen(
            currentEmail = state.currentEmail,
            newEmail = viewModel.newEmail,
            newEmailUpdated = viewModel::newEmailUpdated,
            confirmNewEmail = viewModel.confirmNewEmail,
            confirmNewEmailUpdated = viewModel::confirmNewEmailUpdated,
            password = viewModel.password,
            passwordUpdated = viewModel::passwordUpdated,
            forgotPasswordClicked = viewModel::forgotPassword,
            cancelClicked = { findNavController().popBackStack() },
            saveEnabled = state.saveEnabled,
            saveClicked = viewModel::updateEmail,
            isLoading = state.isLoading
        )
    }
}

/**
 * The screen is stateless: every shown value is a parameter and every change leaves through a
 * callback, which is what lets the preview below drive it with constants.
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
    // remember keeps one FocusRequester across recompositions. A new instance on each pass would
    // no longer be the one attached to the field.
    val newEmailFocusRequester = remember { FocusRequester() }
    // The dialog is composed next to the scaffold, not in place of it, so the form stays
    // underneath while isLoading is true.
    if (isLoading) {
        SenseLoadingDialog()
    }
    // Cancel and Save sit in the nav bar. Save stays disabled until the view model's state sets
    // saveEnabled.
    SenseScaffold(
        navBar = {
            SenseNavBar(
                title = stringResource(strings.change_email),
                navigation = {
                    SenseNavBarNavButton(
                        text = stringResource(strings.cancel),
                        onClick = cancelClicked
                    )
                },
                action = {
                    SenseNavBarActionButton(
                        text = stringResource(strings.save),
                        onClick = saveClicked,
                        enabled = saveEnabled
                    )
                }
            )
        },
        content = { _ ->
            LaunchedEffect(Unit) {
                // With Unit as its key, this effect runs once when the content enters composition
                // and puts the cursor in the new-email field; recompositions do not repeat it.
                newEmailFocusRequester.requestFocus()
            }
            val scrollState = rememberScrollState()
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
            ) {
                // The card is capped at 680 dp and centred by the outer column. Padding before
                // background leaves a 20 dp gap above the card, and padding after it insets the
                // fields inside the card colour.
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .widthIn(max = 680.dp)
                        .background(SenseTheme.colors.containerBackground)
                        .padding(20.dp)
                ) {
                    // The current email is shown for reference only: the field is disabled and its
                    // change handler drops any input.
                    SenseTextField(
                        value = currentEmail,
                        onValueChange = {},
                        enabled = false,
                        label = stringResource(strings.email),
                        modifier = Modifier.fillMaxWidth()
                    )
                    // ImeAction.Next here and on the confirm field puts a Next key on the keyboard
                    // instead of Done, since more fields follow.
                    SenseTextField(
                        value = newEmail,
                        onValueChange = newEmailUpdated,
                        label = stringResource(strings.new_email),
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(focusRequester = newEmailFocusRequester)
                    )
                    SenseTextField(
                        value = confirmNewEmail,
                        onValueChange = confirmNewEmailUpdated,
                        label = stringResource(strings.confirm_new_email),
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                        modifier = Modifier
                            .fillMaxWidth()
                    )
                    // The password is sent with the update, and the fragment routes its edits to
                    // passwordUpdated like the email fields.
                    SensePasswordInput(
                        value = password,
                        onValueChange = passwordUpdated,
                        label = stringResource(strings.password),
                        enabled = true,
                        modifier = Modifier.fillMaxWidth()
                    )
                    // The fragment handles only ForgotPasswordSuccess for this action, so a
                    // success here shows a success snackbar.
                    SenseLinkButton(
                        content = stringResource(strings.forgot_password),
                        onClick = forgotPasswordClicked,
                        textAlign = TextAlign.Start
                    )
                }
            }
        }
    )
}

/**
 * The preview supplies fixed sample values for every parameter and no-op lambdas for every
 * callback.
 */
@Preview
@Composable
private fun ChangeEmailScreen_Preview() {
    SenseThemePreviewDefaults {
        // With saveEnabled true and isLoading false, the preview shows the idle, savable form;
        // setting isLoading to true would also render the loading dialog.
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
