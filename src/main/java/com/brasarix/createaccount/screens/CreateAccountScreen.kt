/*
 * A sign-up form keeps name, email and password in saveable local state and reports them through
 * callbacks. Validation belongs to the caller: the screen only hands values to the onValidate
 * callbacks and draws error styling and helper text from the hasError flags it gets back on
 * recomposition. The continue button submits all three values, but only when no flag is set and
 * every field holds non-blank text. While isLoading is true the three inputs are disabled.
 * CreateAccountTerms puts the agreement sentence with two links below the inputs.
 */
package com.brasarix.createaccount.screens

import androidx.compose.foundation.focusable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.components.BaseSenseScaffold
import com.brasarix.theme.components.Headline
import com.brasarix.theme.components.SensePasswordInputM3
import com.brasarix.theme.components.SenseTextFieldM3
import com.brasarix.theme.components.button.SenseButtonM3
import com.brasarix.theme.components.button.SenseButtonSize
import com.brasarix.theme.components.button.SenseButtonStyle
import com.brasarix.theme.util.LifeCycleEffect
import com.brasarix.theme.util.LinkArg
import com.brasarix.theme.util.SenseUrlSpan
import kotlinx.coroutines.delay

/**
 * The error flags and isLoading come from the caller, so the screen never marks a field invalid by
 * itself. The caller must flip a flag after a validate callback for the UI to change.
 */
@Composable
fun CreateAccountScreen(
    onCreateAccountClicked: (name: String, email: String, password: String) -> Unit,
    nameHasError: Boolean = false,
    emailHasError: Boolean = false,
    passwordHasError: Boolean = false,
    onValidateName: (String) -> Unit,
    onValidatePassword: (String) -> Unit,
    onValidateEmail: (String) -> Unit,
    isLoading: Boolean,
) {
    // remember keeps one FocusRequester across recompositions. The same instance is attached to
    // the name field and then used by the LaunchedEffect below, so the two must stay paired.
    val firstFocusRequester = remember {
        FocusRequester()
    }
    val focusManager = LocalFocusManager.current
    // rememberSaveable keeps typed text across configuration changes. Each field starts empty.
    var name by rememberSaveable { mutableStateOf("") }
    var email by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }
    // Only the password is reset in this callback. Name and email keep their saved values.
    LifeCycleEffect(onDestroy = {
        // Clear password
        password = ""
    })

    BaseSenseScaffold(
        containerColor = SenseMaterialTheme.semanticColors.background.defaultBackground,
        topBar = {}
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Keyed on Unit, this runs once when the Column enters composition, not on each
            // recomposition. After an 800 ms wait it focuses the name field. If the screen leaves
            // composition first, the coroutine is cancelled and focus is never requested.
            LaunchedEffect(Unit) {
                delay(800)
                firstFocusRequester.requestFocus()
            }
            Headline(
                text = stringResource(id = R.string.create_a_sense_account_headline)
            )
            Spacer(Modifier.height(60.dp))
            // Only the name field carries firstFocusRequester. The ImeAction.Next handlers move
            // focus downward from there through email and password.
            SenseTextFieldM3(
                value = name,
                onValueChange = { newName ->
                    name = newName
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(firstFocusRequester),
                labelText = stringResource(id = R.string.name),
                helperText = if (nameHasError) {
                    // Helper text shows only while the caller reports a name error.
                    stringResource(id = R.string.preferred_name_helper_text)
                } else {
                    ""
                },
                enabled = !isLoading,
                isError = nameHasError,
                keyboardOptions = KeyboardOptions(
                    autoCorrect = false,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(
                    onNext = { focusManager.moveFocus(FocusDirection.Down) })
            ) { onValidateName(name) }
            Spacer(Modifier.height(28.dp))
            SenseTextFieldM3(
                value = email,
                onValueChange = { newEmail ->
                    email = newEmail
                },
                modifier = Modifier.fillMaxWidth(),
                labelText = stringResource(id = R.string.email),
                helperText = if (emailHasError) {
                    stringResource(id = R.string.please_enter_valid_email)
                } else {
                    ""
                },
                enabled = !isLoading,
                isError = emailHasError,
                keyboardOptions = KeyboardOptions(
                    autoCorrect = false,
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(
                    onNext = { focusManager.moveFocus(FocusDirection.Down) })
            ) {
                // Email is validated only through this trailing lambda, never on each keystroke.
                onValidateEmail(email)
            }
            Spacer(Modifier.height(28.dp))
            // Once passwordHasError is set, every keystroke revalidates. That lets the error clear
            // as soon as the text satisfies the caller's rule. Before the first error, only the
            // trailing lambda triggers validation.
            SensePasswordInputM3(
                value = password,
                onValueChange = { newPassword ->
                    password = newPassword
                    if (passwordHasError) onValidatePassword(password)
                },
                modifier = Modifier.fillMaxWidth(),
                labelText = stringResource(id = R.string.password_requirements),
                showPasswordByDefault = false,
                enabled = !isLoading,
                isError = passwordHasError,
                keyboardActions = KeyboardActions(onNext = {
                    focusManager.moveFocus(FocusDirection.Down)
                }),
                imeAction = ImeAction.Next
            ) {
                // This is the other route to password validation, and it is the one that can first
                // raise the error.
                onValidatePassword(password)
            }
            Spacer(Modifier.height(60.dp))
            // Both link labels and URLs come from string resources, so the template and links can
            // be localized together.
            CreateAccountTerms(
                fullTextTemplate = stringResource(id = R.string.create_account_agreement_terms),
                link1Text = stringResource(id = R.string.terms_of_service),
                link1Url = stringResource(id = R.string.url_sense_tos),
                link2Text = stringResource(id = R.string.privacy_policy),
                link2Url = stringResource(id = R.string.url_sense_privacy)
            )
            Spacer(Modifier.height(12.dp))
            val primaryString = stringResource(id = R.string.continue_str)
            SenseButtonM3(
                label = primaryString,
                size = SenseButtonSize.Large,
                style = SenseButtonStyle.Primary,
                onClick = { onCreateAccountClicked(name, email, password) },
                modifier = Modifier.focusable(),
                enabled = !nameHasError &&
                        !emailHasError &&
                        !passwordHasError &&
                        !name.isBlank() &&
                        !email.isBlank() &&
                        !password.isBlank(),
                loading = isLoading
            )
            Spacer(Modifier.height(16.dp))
        }
    }
}

/**
 * The template text and the two label/URL pairs are forwarded unchanged to SenseUrlSpan, with no
 * formatting done here.
 */
@Composable
fun CreateAccountTerms(
    fullTextTemplate: String,
    link1Text: String,
    link1Url: String,
    link2Text: String,
    link2Url: String
) {
    // The spread operator passes the array as the vararg linkArgs, in order: link1 first, then
    // link2.
    SenseUrlSpan(
        fullTextTemplate,
        SenseMaterialTheme.typography.body.bodySm,
        linkArgs = *arrayOf(
            LinkArg(link1Text, link1Url),
            LinkArg(link2Text, link2Url),
        )
    )
}

/**
 * This preview renders the idle state: no errors, not loading, no-op callbacks, themed to the
 * system dark-mode setting.
 */
@Preview
@Composable
private fun CreateAccountScreen_Preview() {
    SenseMaterialTheme(isSystemInDarkTheme()) {
        CreateAccountScreen(
            onCreateAccountClicked = { _: String, _: String, _: String -> },
            nameHasError = false,
            emailHasError = false,
            passwordHasError = false,
            onValidateName = {},
            onValidateEmail = {},
            onValidatePassword = {},
            isLoading = false
        )
    }
}
