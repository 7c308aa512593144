package com.brasarix.androidclient.ui.access

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs

import com.brasarix.dialog.SenseLoadingDialog
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.m3ColorFromTheme

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment() {
    companion object {
        const val FORGOT_PASSWORD_SUCCESS_KEY = "FORGOT_PASSWORD_SUCCESS_KEY"
    }

    private val viewModel: ForgotPasswordViewModel by viewModels()
    private val args: ForgotPasswordFragmentArgs by navArgs()

    @Composable
    override fun BuildContent() {
        // Keyed on Unit, so the email argument is applied once rather than on every recomposition,
        // where it would overwrite user edits. A null email leaves the view model's value as is.
        LaunchedEffect(Unit) {
            args.email?.let {
                viewModel.updateEmail(it)
            }
        }

        val state by viewModel.state.collectAsState()
        viewModel.events.CollectAndClear {
            when (it) {
                ForgotPasswordViewModel.Event.ResetPasswordFailed -> {
                    // Retry resends with the email currently held by the view model.
                    SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Failed)
                        .onRetry { viewModel.resetPassword() }
                        .build()
                }
                ForgotPasswordViewModel.Event.ResetPasswordSucceeded -> {
                    findNavController().run {
                        // Set the result before popping, because afterwards previousBackStackEntry
                        // no longer points at the screen that opened this one. With no previous
                        // entry, the result is dropped.
                        previousBackStackEntry?.savedStateHandle?.set(FORGOT_PASSWORD_SUCCESS_KEY, true)
                        popBackStack()
                    }
                }
            }
        }

        if (state.isLoading) {
            SenseLoadingDialog()
        }

        SenseMaterialTheme(colors = m3ColorFromTheme(theme)) {
            ForgotPasswordScreen(
                uiState = state,
                email = viewModel.email,
                onEmailChanged = viewModel::updateEmail,
                onResetPasswordClick = viewModel::resetPassword,
                onBackClick = { findNavController().popBackStack() }
            )
        }
    }
}
