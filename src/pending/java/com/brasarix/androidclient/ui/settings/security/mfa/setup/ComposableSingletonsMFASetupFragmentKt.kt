/*
 * Keeps two reusable composable lambdas that each draw MFASetupScreen from a fixed State built on
 * previewSetupCode, with every callback left empty so that no action runs.
 */
package com.brasarix.androidclient.ui.settings.security.mfa.setup

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object `ComposableSingletons$MFASetupFragmentKt` {
    /**
     * Draws the screen before setup succeeds, using the State defaults for everything except the
     * setup code.
     */
    val `lambda-1`: @Composable () -> Unit = {
        MFASetupScreen(
            state = MFASetupViewModel.State(setupCode = previewSetupCode),
            onEnableMFA = {},
            onNextMFATypeClicked = {},
            onEnableSMSMFA = {},
            navigateBack = {}
        )
    }

    /**
     * Draws the success case, with the authenticator-app explanation string set as the
     * description.
     */
    val `lambda-2`: @Composable () -> Unit = {
        MFASetupScreen(
            state = MFASetupViewModel.State(setupCode = previewSetupCode, isSetupSuccessful = true, mfaDescriptionRes = com.brasarix.strings.R.string.mfa_setup_explanation_auth_app),
            onEnableMFA = {},
            onNextMFATypeClicked = {},
            onEnableSMSMFA = {},
            navigateBack = {}
        )
    }
}
