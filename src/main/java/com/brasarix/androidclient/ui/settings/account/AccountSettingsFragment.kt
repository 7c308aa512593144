/*
 * Shows the account settings screen and connects its rows to navigation, confirmation dialogs and
 * a shared AccountSettingsViewModel. The fragment renders AccountSettingsScreen from the view
 * model's state and passes it callbacks. Results from the change-email and change-password screens
 * come back through the navigation back stack entry's saved state. Network errors from
 * AccountManager and UI events from the view model are turned into snackbars. Deleting the account
 * takes two confirmation dialogs, then a password, and then a non-cancelable loading dialog while
 * the view model runs factoryReset.
 */
package com.brasarix.androidclient.ui.settings.account

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.brasarix.account.AccountManager
import com.brasarix.androidclient.util.ext.observeAsState
import com.brasarix.dialog.SenseDialogFragment
import com.brasarix.models.SenseError
import com.brasarix.network.SessionManager
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.strings.R
import dagger.hilt.android.AndroidEntryPoint
import io.uniflow.android.livedata.onEvents
import io.uniflow.core.flow.data.UIEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.brasarix.androidclient.ui.settings.SettingsListItem
import com.brasarix.androidclient.ui.settings.SettingsSpacer
import com.brasarix.compose.preview.DeviceTypes
import com.brasarix.compose.preview.FontScales
import com.brasarix.theme.legacy.ThemeManager
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseDivider
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarBackIconButton
import com.brasarix.theme.legacy.controls.SenseScaffold
import com.brasarix.theme.legacy.view.SenseTextView

@AndroidEntryPoint
class AccountSettingsFragment : Hilt_AccountSettingsFragment() {

    /**
     * Supplies the event stream collected in onViewCreated, the email shown as the logout dialog's
     * title, and the logout call.
     */
    @Inject
    lateinit var accountManager: AccountManager
    /**
     * Scoped to the activity, so every fragment of the same activity shares this instance, and it
     * survives this fragment being recreated.
     */
    private val accountSettingsViewModel by activityViewModels<AccountSettingsViewModel>()

    companion object {
        // Evaluates to 120000.
        const val ANIMATION_LENGTH_CRITICAL_ACTION = 2 * 60 * 1000

    }

    /**
     * Renders nothing until the view model emits its first non-null state. Email and password rows
     * navigate forward, back pops the stack, and resend goes straight to the view model.
     */
    @Composable
    override fun BuildContent() {
        val state = accountSettingsViewModel.observeAsState<AccountSettingsState?>()
        state?.let {
            AccountSettingsScreen(
                state = it,
                showLogoutDialog = ::showLogoutDialog,
                onDeleteAccountClicked = ::onDeleteAccountClicked,
                onResendEmailClicked = accountSettingsViewModel::resendVerificationEmail,
                onEmailClicked = {
                    findNavController().navigate(AccountSettingsFragmentDirections.toChangeEmail())
                },
                onPasswordClicked = {
                    findNavController().navigate(AccountSettingsFragmentDirections.toChangePassword())
                },
                onBackClicked = {
                    findNavController().popBackStack()
                }
            )
        }
    }


    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The change-email and change-password screens report back through this back stack entry's
        // saved state. Any non-null emission counts, because the Boolean value is ignored. A
        // handled result is cleared to null so it is not delivered again.
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        // Observing with the fragment as owner keeps this observer for the fragment's whole life.
        // LiveData delivers only while the fragment is at least started, when the view already
        // exists.
        savedStateHandle?.getLiveData<Boolean>("EMAIL_UPDATED")
            ?.observe(this) {
                if (it == null) return@observe
                savedStateHandle.set<Boolean>("EMAIL_UPDATED", null)
                // The email change itself happens on the other screen; this only tells the view
                // model that it finished.
                accountSettingsViewModel.emailUpdated()
            }

        savedStateHandle?.getLiveData<Boolean>(
            "PASSWORD_UPDATED"
        )
            ?.observe(this) {
                if (it == null) return@observe
                savedStateHandle.set<Boolean>("PASSWORD_UPDATED", null)
                // requireView throws if there is no view. The started-lifecycle delivery described
                // above keeps this call safe in practice.
                SnackbarUtil.Builder(
                    requireView(),
                    SnackbarUtil.Mode.Success
                ).body(R.string.password_changed).build()
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tying collection to the view lifecycle cancels it when the view is destroyed, so
        // handleNetworkError never calls requireView without a view. Only Error events are handled
        // and all others are dropped.
        viewLifecycleOwner.lifecycleScope.launch {
            accountManager.events.collect { event ->
                when (event) {
                    is SessionManager.Event.Error -> handleNetworkError(event.senseError)
                    else -> {
                    }
                }
            }
        }

        // Error events show their message as a failure snackbar, a sent verification email shows a
        // success snackbar, and any other event is ignored.
        onEvents(accountSettingsViewModel) { event ->
            when (event) {
                is UIEvent.Error -> {
                    SnackbarUtil.Builder(
                        requireView(),
                        SnackbarUtil.Mode.Failed
                    ).body(event.message).build()
                }
                is AccountSettingsViewModel.AccountSettingsEvent.VerificationEmailSent -> {
                    SnackbarUtil.Builder(
                        requireView(),
                        SnackbarUtil.Mode.Success
                    ).body(R.string.change_email_success).build()
                }
                else -> {

                }
            }
        }
    }

    /**
     * The loading dialog cannot be dismissed by the user. On failure, handleNetworkError closes it
     * along with any other dialog. A null password from the input dialog is sent as an empty
     * string.
     */
    private fun handleDeleteAccount(accountPassword: String?) {
        SenseDialogFragment.Builder()
            .title(getString(R.string.deleting_account))
            .body(getString(R.string.delete_account_in_progress_2))
            .withLoadingNotCancelable()
            .build()
            .show(childFragmentManager, null)

        accountSettingsViewModel.factoryReset(accountPassword.orEmpty())
    }

    private fun handleNetworkError(error: SenseError?) {
        // Every SenseDialogFragment in the child fragment manager is dismissed, including the
        // loading dialog from handleDeleteAccount and any open confirmation dialog, before the
        // error is shown.
        childFragmentManager.fragments.iterator().forEach { fragment ->
            if (fragment is SenseDialogFragment) {
                fragment.dismiss()
            }
        }
        // With a null error, the snackbar body receives null.
        SnackbarUtil.Builder(
            requireView(),
            SnackbarUtil.Mode.Failed
        ).body(error?.errorReason).build()
    }

    /**
     * The dialog is titled with the account's current email. Only the positive button logs out,
     * passing true to logoutUser after the dialog is closed.
     */
    private fun showLogoutDialog() {
        SenseDialogFragment.Builder()
            .title(accountManager.email())
            .body(getString(R.string.log_out_message))
            .positiveButton(getString(R.string.log_out))
            .negativeButton(getString(R.string.cancel))
            .build()
            .setPositiveButtonListener {
                it.dismiss()
                accountManager.logoutUser(true)
            }
            .setNegativeButtonListener {
                it.dismiss()
            }
            .show(childFragmentManager, null)
    }

    /**
     * Clears any visible snackbar first, so a stale message does not stay on screen while the
     * destructive flow runs.
     */
    private fun onDeleteAccountClicked() {
        SnackbarUtil.hideSnackbar()
        SenseDialogFragment.Builder()
            .title(getString(R.string.are_you_sure))
            .body(getString(R.string.account_delete_confirm_message_2))
            .positiveButton(getString(R.string.yes_delete))
            .negativeButton(getString(R.string.no))
            .build()
            .setPositiveButtonListener { dialog ->
                dialog.dismiss()
                // The password dialog is built and shown only after the first confirmation, so
                // cancelling at either step leaves the account untouched.
                SenseDialogFragment.Builder()
                    .title(getString(R.string.delete_account))
                    .body(getString(R.string.delete_account_warning_2))
                    .negativeButton(getString(R.string.cancel))
                    .positiveButton(getString(R.string.confirm))
                    .showPasswordLayout()
                    .build()
                    .setPositiveButtonListener { inputDialog ->
                        handleDeleteAccount(inputDialog.getPassword())
                        // The password is read before the dialog is dismissed, and
                        // handleDeleteAccount shows the loading dialog on top first.
                        inputDialog.dismiss()
                    }
                    .setNegativeButtonListener { inputDialog ->
                        inputDialog.dismiss()
                    }
                    .show(childFragmentManager, null)
            }
            .setNegativeButtonListener {
                it.dismiss()
            }
            .show(childFragmentManager, null)
    }
}

/**
 * Stateless screen: everything it draws comes from state, and every action is passed up through
 * the callbacks, so it can be previewed without a fragment.
 */
@Composable
internal fun AccountSettingsScreen(
    state: AccountSettingsState,
    showLogoutDialog: () -> Unit,
    onDeleteAccountClicked: () -> Unit,
    onResendEmailClicked: () -> Unit,
    onEmailClicked: () -> Unit,
    onPasswordClicked: () -> Unit,
    onBackClicked: () -> Unit
) {
    SenseScaffold(
        navBar = {
            SenseNavBar(
                title = stringResource(id = com.brasarix.strings.R.string.account),
                navigation = { SenseNavBarBackIconButton(onClick = { onBackClicked() }) })
        }
    ) { paddings ->
        Column(
            modifier = Modifier
                .background(color = SenseTheme.colors.backgroundColor)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Row order: spacer, email, then either the verification notice or a divider, then
            // password, spacer, logout, and the optional delete row.
            SettingsSpacer()

            SettingsListItem(
                iconPainter = painterResource(com.brasarix.drawables.R.drawable.icons_settings_account),
                label = stringResource(id = com.brasarix.strings.R.string.email),
                subLabel = state.email,
                onClick = { onEmailClicked() }
            )

            // While the email is unverified, a notice with a resend link replaces the divider. The
            // click target is the whole text view, not just the link text.
            if (!state.isEmailVerified) {
                // The factory runs only when the view is created and there is no update block, so
                // the text and colours are set once and not recomputed on recomposition.
                AndroidView(
                    factory = { context ->
                        return@AndroidView SenseTextView(
                            context,
                            null,
                            com.brasarix.theme.R.style.P_Tertiary
                        ).apply {
                            val spannableStringBuilder = SpannableStringBuilder()
                            val textColor =
                                ContextCompat.getColor(context, com.brasarix.colors.R.color.warm_grey_two)
                            val spannedText = " "
                            spannableStringBuilder.apply {

                                val firstText =
                                    context.getString(com.brasarix.strings.R.string.your_email_address_will_not_change_until)
                                // Each three-argument append puts the span over just the appended
                                // text. If firstText has 40 characters, the grey span covers
                                // indexes 0 to 39.
                                append(
                                    firstText,
                                    ForegroundColorSpan(textColor),
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                                // The separating space is appended without a span, so it sits
                                // between the two coloured ranges; with a 40-character first part
                                // it is index 40.
                                append(spannedText)
                                val secondText =
                                    context.getString(com.brasarix.strings.R.string.resend_verification_email)
                                // The link text starts right after the space and takes the theme
                                // colour current when the view is created.
                                append(
                                    secondText,
                                    ForegroundColorSpan(ThemeManager.themeColor()),
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                            }
                            // An immutable copy of the built text is assigned to the view.
                            text = SpannedString(spannableStringBuilder)
                        }
                    },
                    modifier = Modifier
                        .clickable { onResendEmailClicked() }
                        .padding(15.dp)
                )
            } else {
                SenseDivider()
            }

            SettingsListItem(
                iconPainter = painterResource(com.brasarix.drawables.R.drawable.icons_settings_password),
                label = stringResource(id = com.brasarix.strings.R.string.password),
                onClick = { onPasswordClicked() }
            )

            SettingsSpacer()

            // The logout and delete callbacks are passed as they are, without wrapping lambdas.
            SettingsListItem(
                iconPainter = painterResource(com.brasarix.drawables.R.drawable.icons_settings_logout),
                label = stringResource(id = com.brasarix.strings.R.string.log_out),
                onClick = showLogoutDialog
            )

            // The delete row and its spacer appear only when the state enables monitor reset.
            if (state.isMonitorResetEnabled) {
                SettingsSpacer()
                SettingsListItem(
                    label = stringResource(id = com.brasarix.strings.R.string.delete_account_and_erase_data),
                    onClick = onDeleteAccountClicked
                )
            }
        }
    }
}

/**
 * The preview uses a verified email, so it shows the divider branch and not the resend notice.
 */
@DeviceTypes
@FontScales
@Composable
private fun AccountSettingsScreen_Preview() {
    SenseThemePreviewDefaults {
        AccountSettingsScreen(
            state = AccountSettingsState(email = "example@example.com", isEmailVerified = true),
            onDeleteAccountClicked = {},
            onResendEmailClicked = {},
            onEmailClicked = {},
            onPasswordClicked = {},
            showLogoutDialog = {},
            onBackClicked = {}
        )
    }
}
