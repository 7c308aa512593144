/*
 * Shows the confirmation screen after MFA has been turned on and decides how the user leaves the
 * MFA flow. The fragment renders MFASuccessScreen and supplies its two callbacks. Close just pops
 * the flow. Take me home first sets a flag that switches the exit transition to a slide-down, then
 * hands a true value under MFA_SUCCESS_RESULT to setNavResult for the securitySetting destination,
 * then pops the flow. The flag must be set before the pop so that onCreateAnimation sees it.
 */
package com.brasarix.androidclient.ui.settings.security.mfa.success

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.brasarix.androidclient.R
import com.brasarix.androidclient.util.ext.setNavResult
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.PrimarySenseButton
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarNavButton
import com.brasarix.theme.legacy.controls.SenseScaffold

@AndroidEntryPoint
class MFASuccessFragment : Hilt_MFASuccessFragment() {

    companion object {
        /**
         * Key shared with whoever reads the result for securitySetting; the sender and the reader
         * must use the same string.
         */
        const val MFA_SUCCESS_RESULT = "mfa_success_result"
    }

    /**
     * Starts false, so the default transitions apply; only the Take me home path sets it, and
     * nothing here resets it.
     */
    private var forceSlideDownAnimation = false

    @Composable
    override fun BuildContent() {
        // Close leaves without a result. Take me home hands its result to setNavResult before
        // popping, so the value is passed on before this fragment leaves the back stack.
        MFASuccessScreen(
            onCloseClicked = { navigateBack() },
            onTakeMeHomeClicked = {
                forceSlideDownAnimation = true
                setNavResult(
                    R.id.securitySetting,
                    MFA_SUCCESS_RESULT,
                    true
                )
                navigateBack()
            }
        )
    }

    /**
     * While the flag is true, every transition (enter or exit, whatever nextAnim holds) uses
     * slide_out_down; otherwise the fragment keeps the stock behaviour.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return if (forceSlideDownAnimation) {
            AnimationUtils.loadAnimation(
                requireContext(),
                com.brasarix.anim.R.anim.slide_out_down
            )
        } else {
            super.onCreateAnimation(transit, enter, nextAnim)
        }
    }

    private fun navigateBack() {
        // Inclusive pop of the whole MFA nested graph, so every MFA screen is removed and the
        // destination beneath the graph is shown.
        findNavController().popBackStack(R.id.mfa_nav_graph, true)
    }
}

// Screen content with no-op callbacks, used for previews.
internal val mfaSuccessScreenPreviewContent: @Composable () -> Unit = {
    MFASuccessScreen(onCloseClicked = {}, onTakeMeHomeClicked = {})
}

/**
 * Stateless UI: it only reports taps through the lambdas, which keeps it usable from the fragment
 * and the previews.
 */
@Composable
fun MFASuccessScreen(
    onCloseClicked: () -> Unit,
    onTakeMeHomeClicked: () -> Unit,
) {
    // The nav bar holds only the close button, wired straight to onCloseClicked.
    SenseScaffold(
        topBar = {
            SenseNavBar(
                navigation = {
                    SenseNavBarNavButton(
                        text = stringResource(id = com.brasarix.strings.R.string.close),
                        onClick = onCloseClicked
                    )
                }
            )
        }
    ) {
        // Children stack from the top and are centred horizontally; each takes a 40dp top padding
        // for even spacing.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                modifier = Modifier.padding(top = 40.dp),
                text = stringResource(id = com.brasarix.strings.R.string.success),
                style = SenseTheme.typography.header.h1
            )
            Text(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 40.dp),
                text = stringResource(id = com.brasarix.strings.R.string.mfa_enabled_successfully),
                style = SenseTheme.typography.paragraph.primary.copy(
                    color = SenseTheme.colors.secondaryTextColor,
                    textAlign = TextAlign.Center
                )
            )
            Image(
                modifier = Modifier.padding(top = 40.dp),
                painter = painterResource(id = com.brasarix.drawables.R.drawable.icons_success),
                contentDescription = stringResource(id = com.brasarix.strings.R.string.success)
            )
            // The extra 20dp bottom padding keeps the button off the bottom edge of the scaffold.
            PrimarySenseButton(
                modifier = Modifier.padding(top = 40.dp, bottom = 20.dp),
                content = stringResource(id = com.brasarix.strings.R.string.take_me_home),
                onClick = onTakeMeHomeClicked
            )
        }
    }
}

/**
 * Renders the screen inside the theme's preview defaults, with no-op callbacks.
 */
@Preview
@Composable
private fun MFASuccessScreen_Preview() {
    SenseThemePreviewDefaults {
        MFASuccessScreen(
            onCloseClicked = {},
            onTakeMeHomeClicked = {},
        )
    }
}
