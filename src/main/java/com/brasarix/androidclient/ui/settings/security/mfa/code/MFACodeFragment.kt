/*
 * Shows the screen where the user types the code from an authenticator app and saves it. The
 * fragment reads the loading and save-enabled flags from the view model's state flow and passes
 * them to a stateless composable, along with the current code text and the update and verify
 * callbacks. One-time events from the view model either navigate to the success destination or
 * show a failure snackbar. Back pops the navigation stack.
 */
package com.brasarix.androidclient.ui.settings.security.mfa.code

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brasarix.snackbar.SnackbarUtil
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brasarix.dialog.SenseLoadingDialog
import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseNavBarActionButton
import com.brasarix.theme.legacy.controls.SenseNavBarBackIconButton
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseScaffold
import com.brasarix.theme.legacy.controls.SenseTextField

/**
 * Last step before two-factor authentication is on: the code the authenticator app shows is sent
 * for verification.
 */
@AndroidEntryPoint
class MFACodeFragment : Hilt_MFACodeFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so it and the typed code survive
     * configuration changes.
     */
    private val viewModel: MFACodeViewModel by viewModels()

    @Composable
    override fun BuildContent() {
        // Reading the state through collectAsState makes the screen recompose whenever the view
        // model emits a new state.
        val state by viewModel.state.collectAsState()

        // A NavigateToMFASuccess event moves forward to the success screen. An Error event shows a
        // failure snackbar whose body is the error's reason, which can be null because error is
        // read with a safe call.
        viewModel.events.CollectAndClear { event ->
            when (event) {
                MFACodeViewModel.Event.NavigateToMFASuccess ->
                    findNavController().navigate(MFACodeFragmentDirections.toMFASuccess())
                is MFACodeViewModel.Event.Error ->
                    SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Failed).body(event.error?.errorReason).build()
            }
        }

        // The code text comes from viewModel.codeState rather than from state, so every edit goes
        // through updateCode and the composable holds no text of its own.
        MFACodeScreen(
            isLoading = state.isLoading,
            saveEnabled = state.saveEnabled,
            code = viewModel.codeState,
            codeUpdated = viewModel::updateCode,
            verifyCode = viewModel::verifyCode,
            onBackClicked = { findNavController().popBackStack() }
        )
    }
}

@Composable
fun MFACodeScreen(isLoading: Boolean, saveEnabled: Boolean, code: String, codeUpdated: (String) -> Unit, verifyCode: (code: String) -> Unit, onBackClicked: () -> Unit ) {
    
    // The loading dialog is drawn in addition to the scaffold, only while isLoading is true.
    if (isLoading) {
        SenseLoadingDialog()
    }
    
    // The Save action sends whatever code was passed in at this composition. It is disabled when
    // saveEnabled is false.
    SenseScaffold(
        
        navBar = {
            SenseNavBar(title = stringResource(id = R.string.mfa_code), navigation = {
                SenseNavBarBackIconButton(onClick = onBackClicked)
            }, action = {
                SenseNavBarActionButton(text = stringResource(id = R.string.save), enabled = saveEnabled, onClick = { verifyCode(code) })
            })
        }, content = { innerPadding ->
            Column(
                Modifier
                    .padding(innerPadding)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(modifier = Modifier.padding(15.dp), text = stringResource(id = R.string.enter_verification_code_from_app), style = SenseTheme.typography.paragraph.tertiary)
                
                // The field is fully controlled: it shows code and reports each edit to
                // codeUpdated, so typed text only appears once the caller passes the new value
                // back.
                SenseTextField(modifier = Modifier
                    .padding(20.dp)
                    .fillMaxWidth(),
                    value = code,
                    onValueChange = codeUpdated,
                    label = stringResource(R.string.verification_code)
                )
            }
        })
}

@Preview
@Composable
private fun MFACodeScreen_Preview() {
    SenseThemePreviewDefaults {
        // Renders the screen with an empty code and Save enabled, using no-op callbacks.
        MFACodeScreen(isLoading = false, saveEnabled = true, code = "", codeUpdated = { }, verifyCode = { }, onBackClicked = { } )
    }
}
