/*
 * Shows a security settings screen with a single two-factor toggle and connects it to a view model
 * that answers through events. Flipping the toggle calls enable2FA or disable2FA on the view
 * model. The fragment reacts to the view model's events by opening a password dialog, closing
 * dialogs, showing snackbars or navigating to MFA setup. Each dialog sends the typed password to a
 * verify method, or calls a cancel method when the user backs out. A Boolean navigation result
 * under "mfa_success_result" moves the user to the bottom tabs.
 */
package com.brasarix.androidclient.ui.settings.security

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brasarix.androidclient.ui.settings.SettingsSpacer
import com.brasarix.androidclient.ui.settings.SettingsToggleItem
import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.LoadingDialog
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarBackIconButton
import com.brasarix.theme.legacy.controls.SenseScaffold
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brasarix.androidclient.ui.MainFragment
import com.brasarix.androidclient.ui.settings.security.SecuritySettingsViewModel.SecuritySettingsEvent
import com.brasarix.androidclient.util.ext.observeAsState
import com.brasarix.androidclient.util.ext.observeNavResult
import com.brasarix.androidclient.util.ext.removeNavResult
import com.brasarix.dialog.SenseDialogFragment
import com.brasarix.snackbar.SnackbarUtil
import dagger.hilt.android.AndroidEntryPoint
import io.uniflow.android.livedata.onEvents

/**
 * Stateless screen: everything it shows comes from state, and every user action goes out through
 * the passed callbacks.
 */
@Composable
fun SecuritySettingsScreen(
    state: SecuritySettingsViewModel.SecuritySettingsState,
    popBackStack: () -> Unit,
    enable2FA: () -> Unit,
    disable2FA: () -> Unit,
) {
    SenseScaffold(navBar = {
        SenseNavBar(
            navigation = {
                SenseNavBarBackIconButton(onClick = popBackStack)
            },
            title = stringResource(id = R.string.security),
        )
    }) {
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SettingsSpacer()
            // The new checked value only chooses which callback runs. What the toggle shows is
            // passed in from state.mfaEnabled.
            SettingsToggleItem(
                label = stringResource(R.string.mfa_title),
                subLabel = stringResource(R.string.mfa_details),
                isChecked = state.mfaEnabled,
                onCheckedChange = { checked ->
                    if (checked) {
                        enable2FA()
                    } else {
                        disable2FA()
                    }
                }
            )
        }

        // Drawn inside the scaffold after the column, so it appears only while state.isLoading is
        // true.
        if (state.isLoading) LoadingDialog(false)
    }
}

/**
 * Preview with 2FA on, no loading dialog and no-op callbacks.
 */
@Composable
private fun SecuritySettingsScreen_Preview() {
    SenseThemePreviewDefaults {
        SecuritySettingsScreen(
            state = SecuritySettingsViewModel.SecuritySettingsState(
                mfaEnabled = true,
                isLoading = false,
            ),
            popBackStack = {},
            enable2FA = {},
            disable2FA = {}
        )
    }
}

@AndroidEntryPoint
class SecuritySettingFragment : Hilt_SecuritySettingFragment() {

    /**
     * Scoped to this fragment, so it is shared by BuildContent, both dialogs and the event
     * handler.
     */
    internal val securitySettingsViewModel: SecuritySettingsViewModel by viewModels()

    /**
     * Lazy, so getString runs on first use, once the fragment is attached. After that the same
     * dialog instance is reused for every enable prompt.
     */
    private val enableMFAPasswordDialog by lazy {
        SenseDialogFragment.Builder()
            .title(getString(R.string.enable_2fa))
            .body(getString(R.string.enable_2fa_verify_password))
            .negativeButton(getString(R.string.cancel))
            .positiveButton(getString(R.string.yes_enable))
            .showPasswordLayout()
            .build().setPositiveButtonListener {
                // Sends the password typed into the dialog's password field to the view model for
                // checking.
                securitySettingsViewModel.verifyPasswordEnable(it.getPassword())
            }.setNegativeButtonListener {
                // The negative button and cancelling the dialog both end here, so the view model
                // hears about every way the prompt closes without a password.
                securitySettingsViewModel.cancelEnable2FA()
            }.setCancelListener {
                securitySettingsViewModel.cancelEnable2FA()
            }
    }

    /**
     * Mirror of the enable dialog, but its callbacks go to the disable verify and cancel methods.
     */
    private val disableMFAPasswordDialog by lazy {
        SenseDialogFragment.Builder()
            .title(getString(R.string.disable_2fa))
            .body(getString(R.string.disable_2fa_verify_password))
            .negativeButton(getString(R.string.cancel))
            .positiveButton(getString(R.string.yes_disable))
            .showPasswordLayout()
            .build()
            .setPositiveButtonListener {
                securitySettingsViewModel.verifyPasswordDisable(it.getPassword())
            }.setNegativeButtonListener {
                securitySettingsViewModel.cancelDisable2FA()
            }.setCancelListener {
                securitySettingsViewModel.cancelDisable2FA()
            }
    }

    @Composable
    override fun BuildContent() {
        // Returns null until the view model has a state, and nothing is drawn until then.
        val securitySettingState = securitySettingsViewModel.observeAsState<SecuritySettingsViewModel.SecuritySettingsState?>() ?: return
        SecuritySettingsScreen(
            state = securitySettingState,
            popBackStack = {
                findNavController().popBackStack()
            },
            enable2FA = securitySettingsViewModel::enable2FA,
            disable2FA = securitySettingsViewModel::disable2FA,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fires when a later destination sets this Boolean result for this fragment.
        observeNavResult<Boolean>("mfa_success_result") {
            // Removed before navigating so the same result is handled only once.
            removeNavResult("mfa_success_result")
            MainFragment.Tabs.navigateToBottomTabNow(findNavController())
        }

        // Only the event types listed below cause an action, and any other event is ignored.
        onEvents(securitySettingsViewModel) { event ->
            when (event) {
                is SecuritySettingsEvent.EnablePromptForPassword -> {
                    enableMFAPasswordDialog.show(childFragmentManager, null)
                }
                is SecuritySettingsEvent.DisablePromptForPassword -> {
                    disableMFAPasswordDialog.show(childFragmentManager, null)
                }
                is SecuritySettingsEvent.DismissDialog -> {
                    // DismissDialog does not say which prompt to close, so both are checked and
                    // only the one currently added is dismissed.
                    if (enableMFAPasswordDialog.isAdded) {
                        enableMFAPasswordDialog.dismiss()
                        // Clearing the password matters because the lazy dialog is reused. Without
                        // it, the next prompt would open with the old password still typed.
                        enableMFAPasswordDialog.clearPassword()
                    }
                    if (disableMFAPasswordDialog.isAdded) {
                        disableMFAPasswordDialog.dismiss()
                        disableMFAPasswordDialog.clearPassword()
                    }
                }
                is SecuritySettingsEvent.MFADisabled -> {
                    // Confirms to the user that 2FA was turned off. No state change is made here.
                    SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Success)
                        .body(R.string.mfa_disabled)
                        .build()
                }
                is SecuritySettingsEvent.NavigateMFASetup -> {
                    val navController = findNavController()
                    val action =
                        SecuritySettingFragmentDirections.toMFASetup(event.mfaSetup)
                    navController.navigate(action)
                }
                is SecuritySettingsEvent.Error -> {
                    // Shows the error carried by the event in a failure snackbar.
                    SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Failed)
                        .body(event.senseError)
                        .build()
                }
                else -> {}
            }
        }
    }
}
