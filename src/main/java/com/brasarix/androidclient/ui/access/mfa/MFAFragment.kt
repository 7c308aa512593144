/*
 * Takes a code typed by the user and finishes sign-in through MFAViewModel. Tapping the button
 * sends the email and mfaToken from the navigation arguments, plus that code, to viewModel.login.
 * The fragment watches the view model's state to show a loading dialog, and its events to either
 * go to the main screen or show a failure snackbar. MFAVerifyScreen holds only the typed text and
 * hands it out through its callback, so it needs no view model and can be previewed.
 */
package com.brasarix.androidclient.ui.access.mfa

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.brasarix.dialog.SenseLoadingDialog
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.PrimarySenseButton
import com.brasarix.theme.legacy.controls.SenseScaffold
import com.brasarix.theme.legacy.controls.SenseTextField
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks for the code of the account's authenticator app after the password was accepted, then
 * finishes the sign-in.
 */
@AndroidEntryPoint
class MFAFragment : Hilt_MFAFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes
     * for as long as the fragment exists.
     */
    private val viewModel: MFAViewModel by viewModels()
    /**
     * navArgs reads email and mfaToken from the fragment's arguments the first time args is used.
     */
    private val args: MFAFragmentArgs by navArgs()

    @Composable
    override fun BuildContent() {
        // Reading the state through collectAsState makes BuildContent recompose whenever
        // viewModel.state changes, for example when isLoading flips.
        val state by viewModel.state.collectAsState()
        // LoginSucceeded navigates along the toMain action. LoginFailed shows its errorReason in a
        // snackbar attached to the fragment's view.
        viewModel.events.CollectAndClear {
            when (it) {
                MFAViewModel.Event.LoginSucceeded -> findNavController().navigate(MFAFragmentDirections.toMain())
                is MFAViewModel.Event.LoginFailed ->
                    SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Failed).body(it.errorReason).build()
            }
        }

        // The dialog is composed only while isLoading is true, so it leaves the screen on the
        // first recomposition after loading ends.
        if (state.isLoading) {
            SenseLoadingDialog()
        }

        // The code is passed on as typed and is not checked here, so an empty string reaches login
        // if the field was left blank.
        MFAVerifyScreen(onLoginClicked = { code -> viewModel.login(args.email, args.mfaToken, code) })
    }
}

@Composable
fun MFAVerifyScreen(onLoginClicked: (String) -> Unit) {
    // rememberSaveable keeps the typed code across activity recreation such as rotation.
    // mutableStateOf makes each edit recompose the field.
    var mfaCode by rememberSaveable {
        mutableStateOf("")
    }

    SenseScaffold(
        topBar = {},
    ) { paddingValues ->
        Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The inner column is capped at 680dp so content stays narrow on wide screens, while
            // the outer column centers it and scrolls.
            Column(
                modifier = Modifier.widthIn(max = 680.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.mfa_title),
                    modifier = Modifier.padding(top = 25.dp),
                    textAlign = TextAlign.Center,
                    style = SenseTheme.typography.header.h1
                )

                Text(
                    text = stringResource(R.string.mfa_login_message),
                    modifier = Modifier.padding(top = 35.dp),
                    textAlign = TextAlign.Center,
                    style = SenseTheme.typography.paragraph.primary
                )

                SenseTextField(
                    value = mfaCode,
                    onValueChange = {
                        mfaCode = it
                    },
                    modifier = Modifier.fillMaxWidth().padding(top = 40.dp),
                    label = stringResource(R.string.code),
                )

                // mfaCode is read when the click happens, so the most recent text is sent.
                PrimarySenseButton(
                    onClick = {
                        onLoginClicked(mfaCode)
                    },
                    modifier = Modifier.padding(top = 45.dp),
                    content = stringResource(R.string.login)
                )
            }
        }
    }
}

@Preview
@Composable
private fun MFAVerifyScreen_Preview() {
    // The preview passes a no-op callback, so tapping the button does nothing there.
    SenseThemePreviewDefaults {
        MFAVerifyScreen(onLoginClicked = {})
    }
}
