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

@AndroidEntryPoint
class AccountSettingsFragment : Hilt_AccountSettingsFragment() {

    @Inject
    lateinit var accountManager: AccountManager
    /**
     * Scoped to the activity, so the same instance outlives this fragment and is shared with other
     * fragments of the activity.
     */
    private val accountSettingsViewModel by activityViewModels<AccountSettingsViewModel>()

    companion object {
        // 2 * 60 * 1000 = 120000 ms, two minutes.
        const val ANIMATION_LENGTH_CRITICAL_ACTION = 2 * 60 * 1000

    }

    @Composable
    override fun BuildContent() {
        val state = accountSettingsViewModel.observeAsState()
        // Nothing is drawn until the view model has produced a state.
        state?.let {
            AccountSettingsScreen(
                uiState = it,
                onSignOutClicked = ::showLogoutDialog,
                onDeleteAccountClicked = ::onDeleteAccountClicked,
                onResendVerificationEmail = accountSettingsViewModel::resendVerificationEmail,
                onChangeEmailClicked = {
                    findNavController().navigate(AccountSettingsFragmentDirections.toChangeEmail())
                },
                onChangePasswordClick = {
                    findNavController().navigate(AccountSettingsFragmentDirections.toChangePassword())
                },
                onNavigateBack = {
                    findNavController().popBackStack()
                }
            )
        }
    }


    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The change-email and change-password screens report back through this back stack entry's
        // saved state. Any emission counts, because the Boolean value is ignored.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("EMAIL_UPDATED")
            ?.observe(this) {
                accountSettingsViewModel.emailUpdated()
            }

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(
            "PASSWORD_UPDATED"
        )
            ?.observe(this) {
                // The fragment is the observer's owner, so values arrive only once it is started.
                // By then the view exists and requireView succeeds.
                SnackbarUtil.Builder(
                    requireView(),
                    SnackbarUtil.Mode.Success
                ).body(R.string.password_changed).build()
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection is tied to the view lifecycle and stops when the view is destroyed, so
        // requireView stays valid inside the handler.
        viewLifecycleOwner.lifecycleScope.launch {
            accountManager.events.collect { event ->
                when (event) {
                    is SessionManager.Event.Error -> handleNetworkError(event.senseError)
                    else -> {
                    }
                }
            }
        }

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

    private fun handleDeleteAccount(accountPassword: String?) {
        // The loading dialog is shown before the reset request starts and cannot be cancelled by
        // the user. A failed request reaches handleNetworkError, which removes it.
        SenseDialogFragment.Builder()
            .title(getString(R.string.deleting_account))
            .body(getString(R.string.delete_account_in_progress_2))
            .withLoadingNotCancelable()
            .build()
            .show(childFragmentManager, null)

        accountSettingsViewModel.factoryReset(accountPassword)
    }

    private fun handleNetworkError(error: SenseError?) {
        // Dismisses every SenseDialogFragment under this fragment. This includes the
        // non-cancelable loading dialog from handleDeleteAccount, which has no other dismiss path
        // here.
        childFragmentManager.fragments.iterator().forEach { fragment ->
            if (fragment is SenseDialogFragment) {
                fragment.dismiss()
            }
        }
        // A null error yields a null snackbar body.
        SnackbarUtil.Builder(
            requireView(),
            SnackbarUtil.Mode.Failed
        ).body(error?.errorReason).build()
    }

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
                // Deletion takes two steps: a yes/no confirmation, then a password prompt. Only
                // the second dialog triggers the reset.
                SenseDialogFragment.Builder()
                    .title(getString(R.string.delete_account))
                    .body(getString(R.string.delete_account_warning_2))
                    .negativeButton(getString(R.string.cancel))
                    .positiveButton(getString(R.string.confirm))
                    .showPasswordLayout()
                    .build()
                    .setPositiveButtonListener { inputDialog ->
                        handleDeleteAccount(inputDialog.getPassword())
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
