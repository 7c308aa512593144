/*
 * Hosts a Compose screen where the user asks for a password reset for an email address. The
 * fragment seeds the view model's email from an optional navigation argument and reads its state
 * for the loading dialog and email error. It reacts to one-shot events: a failure shows a snackbar
 * with retry, and a success leaves a flag for the previous screen and pops back.
 * ForgotPasswordScreen holds no state of its own; it draws from the state, email and callbacks it
 * is given and focuses the email field on first show.
 */
package com.brasarix.androidclient.ui.access

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.brasarix.dialog.SenseLoadingDialog
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.m3ColorFromTheme

import dagger.hilt.android.AndroidEntryPoint

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.strings.R.string as CoreRString
import com.brasarix.theme.components.SenseTextFieldM3
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.PrimarySenseButton
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarBackIconButton
import com.brasarix.theme.legacy.controls.SenseScaffold

@AndroidEntryPoint
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment() {
    companion object {
        /**
         * The previous destination must read this exact key from its savedStateHandle; on success
         * the value stored under it is true.
         */
        const val FORGOT_PASSWORD_SUCCESS_KEY = "FORGOT_PASSWORD_SUCCESS_KEY"
    }

    private val viewModel: ForgotPasswordViewModel by viewModels()
    private val args: ForgotPasswordFragmentArgs by navArgs()

    @Composable
    override fun BuildContent() {
        // With Unit as the key this runs when BuildContent enters composition, not on every
        // recomposition, so later typing is not overwritten; a null argument leaves the email
        // unchanged.
        LaunchedEffect(Unit) {
            args.email?.let {
                viewModel.updateEmail(it)
            }
        }

        val state by viewModel.state.collectAsState()
        viewModel.events.CollectAndClear {
            when (it) {
                ForgotPasswordViewModel.Event.ResetPasswordFailed -> {
                    // Retry calls resetPassword again, which uses whatever email the view model
                    // holds at that moment.
                    SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Failed)
                        .onRetry { viewModel.resetPassword() }
                        .build()
                }
                ForgotPasswordViewModel.Event.ResetPasswordSucceeded -> {
                    findNavController().run {
                        // The flag is set before popping so it is already in the previous entry's
                        // saved state when that screen resumes; if there is no previous entry the
                        // safe calls skip it and the pop still runs.
                        previousBackStackEntry?.savedStateHandle?.set(FORGOT_PASSWORD_SUCCESS_KEY, true)
                        popBackStack()
                    }
                }
            }
        }

        // The dialog sits outside the themed screen and shows only while isLoading is true.
        if (state.isLoading) {
            SenseLoadingDialog()
        }

        // The screen's Material3 colors come from m3ColorFromTheme applied to theme.
        SenseMaterialTheme(colors = m3ColorFromTheme(theme)) {
            ForgotPasswordScreen(
                state = state,
                email = viewModel.email,
                emailChanged = viewModel::updateEmail,
                resetPassword = viewModel::resetPassword,
                navigateBack = { findNavController().popBackStack() }
            )
        }
    }
}

/**
 * All data and actions come in as parameters, so the screen can be drawn with any state and plain
 * lambdas.
 */
@Composable
fun ForgotPasswordScreen(
    state: ForgotPasswordViewModel.State,
    email: String,
    emailChanged: (data: String) -> Unit,
    resetPassword: () -> Unit,
    navigateBack: () -> Unit,
) {
    // Remembered so the same requester is kept across recompositions and stays tied to the email
    // field.
    val requester = remember { FocusRequester() }
    SenseScaffold(
        topBar = {
            SenseNavBar(navigation = {
                SenseNavBarBackIconButton(
                    contentDescription = stringResource(id = CoreRString.back),
                    onClick = navigateBack,
                )
            })
        },
        backgroundColor = SenseTheme.colors.containerBackground,
    ) { paddingValues: PaddingValues ->
        LaunchedEffect(Unit) {
            // Effects run after the composition is applied, so the focusRequester modifier on the
            // field is attached by the time focus is requested.
            requester.requestFocus()
        }
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = stringResource(CoreRString.forgot_password_title),
                modifier = Modifier.padding(top = 40.dp),
                style = SenseTheme.typography.header.h1,
            )
            // emailErrorLabel is a string resource id; null means no error, and both the helper
            // text and the error flag come from it, so they always agree.
            val emailError = state.emailErrorLabel?.let { stringResource(id = it) }
            val isError = state.emailErrorLabel != null
            SenseTextFieldM3(
                value = email,
                onValueChange = emailChanged,
                modifier = Modifier
                    .padding(start = 16.dp, top = 40.dp, end = 16.dp)
                    .focusRequester(requester)
                    .fillMaxWidth(),
                labelText = stringResource(id = CoreRString.email),
                helperText = emailError,
                isError = isError,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                ),
            )
            // No enabled state is passed, so each tap calls resetPassword directly.
            PrimarySenseButton(
                onClick = resetPassword,
                modifier = Modifier
                    .padding(top = 45.dp),
                content = stringResource(id = CoreRString.reset_password),
            )
        }
    }
}

@Preview
@Composable
private fun ForgotPasswordScreen_Preview() {
    // Only the theme defaults are rendered here, with empty content.
    SenseThemePreviewDefaults { }
}
