package com.brasarix.androidclient.ui.settings.security.mfa.setup

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brasarix.snackbar.SnackbarUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MFASetupFragment : Hilt_MFASetupFragment() {

    override fun onResume() {
        super.onResume()

        // Called on every resume, including the return from an app opened by OpenAuthURL, so the
        // view model can refresh its state after the user leaves and comes back.
        viewModel.didResume()
    }

    private val viewModel: MFASetupViewModel by viewModels()

    @Composable
    override fun BuildContent() {
        val clipboardManager = LocalClipboardManager.current
        val context = LocalContext.current
        val state by viewModel.state.collectAsState()

        // Events are handled here, inside composition, so navigation and Snackbar calls run while
        // the fragment's view exists.
        viewModel.events.CollectAndClear { event ->
            when (event) {
                MFASetupViewModel.Event.NavigateToMFACode -> {
                    findNavController().navigate(MFASetupFragmentDirections.toMFACode())
                }
                is MFASetupViewModel.Event.OpenAuthURL -> {
                    // ACTION_VIEW hands the auth URL to whichever installed app handles it.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(event.otpAuthURL))
                    context.startActivity(intent)
                }
                is MFASetupViewModel.Event.CopySecretToClipboard -> {
                    clipboardManager.setText(AnnotatedString(event.secret))

                    // The Snackbar anchors to this fragment's view, which requireView returns.
                    SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Success)
                        .body(com.brasarix.strings.R.string.copied)
                        .build()
                }
            }
        }

        MFASetupScreen(
            state = state,
            openAuthApp = viewModel::openAuthApp,
            copySecret = viewModel::copySecret,
            onVerifyClicked = viewModel::nextClicked,
            onCloseClicked = { findNavController().popBackStack() }
        )
    }
}
