/*
 * Shows a setup screen with a secret key and actions to copy it, open it in another app through a
 * URL, go on, or cancel. The fragment reads the view model's state and its one-off events. Taps on
 * the screen call view-model methods, which answer with events. The fragment turns each event into
 * navigation, an ACTION_VIEW intent, or a clipboard write with a success snackbar. MFASetupScreen
 * only draws the State it is given and passes taps out through callbacks, so the previews can run
 * it with fixed states. Cancel is the one action that skips the view model: it pops the back stack
 * directly.
 */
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
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.PrimarySenseButton
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarActionButton
import com.brasarix.theme.legacy.controls.SenseNavBarNavButton
import com.brasarix.theme.legacy.controls.SenseScaffold
import com.brasarix.theme.legacy.controls.modifiers.clickableWithoutRipple

@AndroidEntryPoint
class MFASetupFragment : Hilt_MFASetupFragment() {

    /**
     * Runs on every resume, including when the user comes back after the OpenAuthURL intent
     * started another app.
     */
    override fun onResume() {
        super.onResume()

        viewModel.didResume()
    }

    /**
     * The viewModels() delegate is lazy and scoped to this fragment, so declaring it below
     * onResume is fine: it is created on first access.
     */
    private val viewModel: MFASetupViewModel by viewModels()

    @Composable
    override fun BuildContent() {
        val clipboardManager = LocalClipboardManager.current
        val context = LocalContext.current
        // collectAsState recomposes BuildContent whenever the view model publishes a new State.
        val state by viewModel.state.collectAsState()

        // These effects need the Android context, the clipboard or the nav controller, so the
        // fragment performs them here instead of the view model.
        viewModel.events.CollectAndClear { event ->
            when (event) {
                MFASetupViewModel.Event.NavigateToMFACode -> {
                    // Uses the generated directions for this fragment's nav graph, so the
                    // destination must stay declared as toMFACode there.
                    findNavController().navigate(MFASetupFragmentDirections.toMFACode())
                }
                is MFASetupViewModel.Event.OpenAuthURL -> {
                    // The view model supplies the full URL, and the system picks which installed
                    // app handles the VIEW action for it.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(event.otpAuthURL))
                    context.startActivity(intent)
                }
                is MFASetupViewModel.Event.CopySecretToClipboard -> {
                    // The key is written as plain text with no styling spans.
                    clipboardManager.setText(AnnotatedString(event.secret))

                    // The snackbar is anchored to the fragment's root view from requireView(),
                    // which exists while the content is being composed.
                    SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Success)
                        .body(com.brasarix.strings.R.string.copied)
                        .build()
                }
            }
        }

        // The callbacks are passed as method references, so the screen composable has no
        // dependency on the view model.
        MFASetupScreen(
            state = state,
            onOpenAppClicked = viewModel::openAuthApp,
            onCopyClicked = viewModel::copySecret,
            onNextClicked = viewModel::nextClicked,
            onCancelClicked = { findNavController().popBackStack() }
        )
    }
}

/**
 * Renders only what State holds, in this order: explanation, optional open-app button, labelled
 * key box with a Copy action, and a closing note.
 */
@Composable
fun MFASetupScreen(
    state: MFASetupViewModel.State,
    onOpenAppClicked: () -> Unit,
    onCopyClicked: () -> Unit,
    onNextClicked: () -> Unit,
    onCancelClicked: () -> Unit
) {
    SenseScaffold(
        navBar = {
            SenseNavBar(
                title = stringResource(R.string.mfa_setup),
                navigation = {
                    SenseNavBarNavButton(
                        text = stringResource(R.string.cancel),
                        onClick = onCancelClicked
                    )
                },
                action = {
                    SenseNavBarActionButton(
                        text = stringResource(R.string.next),
                        onClick = onNextClicked
                    )
                }
            )
        }
    ) {
        // Vertical scrolling lets the explanation and a long key fit on short screens.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {

            Text(
                text = stringResource(state.explanationText),
                style = SenseTheme.typography.paragraph.tertiary,
                modifier = Modifier.padding(15.dp)
            )

            // The button is hidden when openAuthAppVisible is false; the two previews cover both
            // cases.
            if (state.openAuthAppVisible) {
                PrimarySenseButton(
                    content = stringResource(R.string.open_mfa_app),
                    onClick = onOpenAppClicked,
                    modifier = Modifier.padding(bottom = 20.dp),
                )
            }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(SenseTheme.colors.containerBackground)
                    .padding(15.dp)
            ) {

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // weight(1f) makes the label take the free width, which pushes the Copy text
                    // to the right edge of the row.
                    Text(
                        text = stringResource(R.string.setup_key),
                        style = SenseTheme.typography.field.label,
                        modifier = Modifier.weight(1f)
                    )
                    // Copy is plain text made clickable without a ripple and drawn in the primary
                    // color.
                    Text(

                        text = stringResource(R.string.copy),
                        style = SenseTheme.typography.field.label.copy(color = SenseTheme.colors.primary),
                        modifier = Modifier
                            .clickableWithoutRipple(onClick = onCopyClicked)
                    )
                }
                // The secret is shown verbatim; the end padding keeps a long key away from the box
                // edge when it wraps.
                Text(
                    text = state.secret,
                    style = SenseTheme.typography.field.input,
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .padding(end = 8.dp)
                )
            }

            Text(
                text = stringResource(R.string.mfa_setup_next_steps),
                style = SenseTheme.typography.paragraph.tertiary,
                modifier = Modifier.padding(15.dp)
            )
        }
    }
}

/**
 * Sample key text used only by the previews below.
 */
private val previewSetupCode = "SJ7B4XJ36AJ6HGWBDI7PCSW6UWCFRQJXK22ZGGBBIMKR3QYYGL3EHZZUZGNU7C2K"

/**
 * Preview of the state with no app button and the no-app explanation.
 */
@Preview
@Composable
private fun MFASetupScreen_No_Auth_Preview() {
    SenseThemePreviewDefaults {
        MFASetupScreen(
            state = MFASetupViewModel.State(
                secret = previewSetupCode,
                explanationText = R.string.mfa_setup_explanation_no_app,
                openAuthAppVisible = false
            ),
            onOpenAppClicked = { /* no-op */ },
            onCopyClicked = { /* no-op */ },
            onNextClicked = { /* no-op */ },
            onCancelClicked = { /* no-op */ }
        )
    }
}

/**
 * Preview of the state with the app button shown and the auth-app explanation.
 */
@Preview
@Composable
private fun MFASetupScreen_Auth_Preview() {
    SenseThemePreviewDefaults {
        MFASetupScreen(
            state = MFASetupViewModel.State(
                secret = previewSetupCode,
                explanationText = R.string.mfa_setup_explanation_auth_app,
                openAuthAppVisible = true
            ),
            onOpenAppClicked = { /* no-op */ },
            onCopyClicked = { /* no-op */ },
            onNextClicked = { /* no-op */ },
            onCancelClicked = { /* no-op */ }
        )
    }
}
