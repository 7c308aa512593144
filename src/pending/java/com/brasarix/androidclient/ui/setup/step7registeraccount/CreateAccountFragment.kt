/*
 * Runs the account-registration step of device setup. On each resume it fetches the monitor's data
 * sharing entries, then opens DataSharingActivity once for each entry whose consent has not yet
 * been requested. Each returned choice is merged back into the local list, and the form appears
 * only when no unrequested entry remains. The create button validates the input, shows a
 * non-cancelable loading dialog and sends the account with the consented and declined partner IDs.
 * Login and error callbacks arrive through weakly held listeners and wait for onResume if needed;
 * after login the flow ends when the monitor reports done or a fallback timer fires.
 */
package com.brasarix.androidclient.ui.setup.step7registeraccount

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brasarix.androidclient.R
import com.brasarix.androidclient.SenseApp
import com.brasarix.androidclient.databinding.FragmentCreateAccountBinding
import com.brasarix.androidclient.model.DataSharingEntry
import com.brasarix.androidclient.network.http.SenseApiClient
import com.brasarix.androidclient.repositories.AccountManager
import com.brasarix.androidclient.repositories.DefaultAccountManagerListenerImpl
import com.brasarix.androidclient.ui.controls.SenseSpinnerAdapter
import com.brasarix.androidclient.ui.settings.datasharing.DataSharingActivity
import com.brasarix.androidclient.ui.setup.BaseFragmentSetup
import com.brasarix.androidclient.ui.setup.SetupFlow
import com.brasarix.androidclient.ui.setup.step8sensor.SensorSetupFragment
import com.brasarix.androidclient.ui.util.SenseAlertDialogFragment
import com.brasarix.androidclient.ui.util.SnackbarUtil
import com.brasarix.androidclient.util.URLUtil
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.bluetooth.BTSenseMonitor
import com.brasarix.core.bluetooth.SetupLog
import com.brasarix.core.model.SenseError
import com.brasarix.core.network.SenseCoreApiClient
import com.brasarix.core.ui.themes.ThemeManager
import com.brasarix.core.util.CoreUtil
import java.lang.ref.WeakReference
import java.util.TimeZone
import org.apache.commons.lang3.StringUtils
import org.apache.commons.validator.routines.EmailValidator

class CreateAccountFragment : BaseFragmentSetup() {
    private lateinit var accountRepoListener: AccountManager.Listener
    private lateinit var binding: FragmentCreateAccountBinding
    private lateinit var btSenseMonitorListener: BTSenseMonitorListener
    /**
     * Null means the entries have not been fetched yet, and handleDataSharingConsent treats that
     * as the cue to fetch. onActivityResult updates the fetched entries in place.
     */
    private var dataSharingEntries: List<DataSharingEntry>? = null
    /**
     * Created on the main looper in onViewCreated; it carries the delayed completion posted by
     * handleUserLoggedIn, which handleCompleteSetupFlow cancels.
     */
    private var handler: Handler? = null
    private var senseAlertDialogFragment: SenseAlertDialogFragment? = null
    /**
     * Holds at most one deferred callback, so a second result arriving while paused replaces the
     * first.
     */
    private var pendingAccountResult: (() -> Unit)? = null

    /**
     * Scans in list order and returns the first entry with consentRequested false. For entries A
     * (requested), B (not), C (not) it returns B. It returns null when the list is null, empty or
     * fully requested.
     */
    private val nextUnrequestedDataSharingConsent: DataSharingEntry?
        get() {
            dataSharingEntries?.let { _dataSharingEntries ->
                for (dataSharingEntry in _dataSharingEntries) {
                    if (!dataSharingEntry.consentRequested) {
                        return dataSharingEntry
                    }
                }
            }

            return null
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_create_account,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setFbScreenName(SenseAnalyticsGenerated.ScreenName.SetupRegisterAccount)
        binding.theme = ThemeManager.getCurrentTheme()
        handler = Handler(Looper.getMainLooper())

        binding.navBar.setMenuOptionClickListener {
            activity?.let { URLUtil.openURL(it, "https://help.example/accounthelp?inapp=true") }
        }

        accountRepoListener = AccountManagerListenerImpl(this)
        // Built once, then shown for each registration attempt from the create button.
        senseAlertDialogFragment = SenseAlertDialogFragment.Builder(0)
            .withLoadingNotCancelable()
            .build()

        // Set up the timezone input with default value.
        val timezoneArray = TimeZone.getAvailableIDs() as Array<CharSequence>
        val timezoneStr = TimeZone.getDefault().id
        binding.timezoneContainer.setCustomBackground(ThemeManager.screenBG())
        val adapter: SenseSpinnerAdapter<CharSequence> = SenseSpinnerAdapter(
            SenseApp.getAppContext(),
            android.R.layout.simple_spinner_dropdown_item, timezoneArray
        )
        binding.timezoneContainer.spinner.adapter = adapter
        // Preselects the device's current zone ID in the spinner so the user normally needs no
        // change.
        val index = adapter.getPosition(timezoneStr)
        binding.timezoneContainer.spinner.setSelection(index)

        // Set up the subscribe input.
        binding.subscribe.isChecked = true
        // The form stays hidden behind the loading animation until handleDataSharingConsent finds
        // no unrequested consent.
        binding.createAccountForm.visibility = View.GONE
        binding.loadingAnimation.startAnimating()

        binding.subscribeText.setOnClickListener { v: View? ->
            binding.subscribe.performClick()
        }

        binding.password.nextFocusDownId = binding.passwordConfirm.id
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Registered here and removed in onDestroyView, paired with the AccountManager listener
        // created in onViewCreated.
        btSenseMonitorListener = BTSenseMonitorListener(this)
        // Both listeners are removed again in onDestroyView.
        viewModel.btSenseMonitorListeners.add(btSenseMonitorListener)
        AccountManager.addListener(accountRepoListener)

        // Register the account with the web service.
        binding.createAccount.setOnClickListener { view: View ->
            // Update the web server with the data sharing settings the user chose.
            if (validate()) {
                // The dialog stays up while registerUser runs; handleAccountError dismisses it on
                // failure.
                senseAlertDialogFragment?.show(childFragmentManager, null)
                binding.passwordConfirm.showKeyboard(view.context, false)

                // The last two arguments are the comma-joined partner IDs whose consent is enabled
                // and disabled, built from the entries gathered through the consent screens.
                AccountManager.registerUser(
                    binding.email.text.toString(),
                    binding.password.password,
                    viewModel.monitorSerial,
                    binding.timezoneContainer.spinner.selectedItem.toString(),
                    binding.subscribe.isChecked,
                    viewModel.btSenseMonitor?.installTestResult,
                    getConsentPartnerIds(true),
                    getConsentPartnerIds(false)
                )
            }
        }

        // Sync logs to the server.
        SetupFlow.sendLogsToServer("SUCCESS", viewModel.monitorSerial, viewModel.setupMode)
    }

    override fun onResume() {
        super.onResume()

        // A registration result that arrived while the fragment was paused (for example with the
        // app in the background) is handled now.
        pendingAccountResult?.let {
            // Cleared before invoking so the same result cannot run twice, even if the callback
            // leads back into this method.
            pendingAccountResult = null
            it()
        }

        // Request the data sharing entries or continue with the next consent.
        handleDataSharingConsent()
    }

    override fun onPause() {
        super.onPause()

        binding.email.showKeyboard(context, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        viewModel.btSenseMonitorListeners.remove(btSenseMonitorListener)
        AccountManager.removeListener(accountRepoListener)
        // Clearing the weak reference makes any later onMonitorStatusDone on this listener a no-op
        // once the view is gone.
        btSenseMonitorListener.fragmentWR.clear()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only results from the consent screen started by handleDataSharingConsent are handled
        // here.
        if (requestCode != REQUEST_CODE_DATA_SHARING) {
            return
        }

        when (resultCode) {
            Activity.RESULT_OK -> {
                // Entries are matched by partnerId, and only consentEnabled and consentRequested
                // are copied over. If the extra is missing or does not parse into an entry,
                // nothing changes. Because consentRequested is now set, the next onResume moves on
                // to the following entry.
                if (data != null && data.hasExtra("data_sharing_entry")) {
                    val json =
                        data.getStringExtra("data_sharing_entry")
                    val updatedDataSharingEntry =
                        CoreUtil.readObjectFromJson(json, DataSharingEntry::class.java)

                    // Now let's keep our local state in sync with what the user chose.
                    dataSharingEntries?.let { _dataSharingEntries ->
                        for (dataSharingEntry in _dataSharingEntries) {
                            val partnerId = dataSharingEntry.partnerId
                            if (updatedDataSharingEntry != null && partnerId == updatedDataSharingEntry.partnerId) {
                                dataSharingEntry.consentEnabled =
                                    updatedDataSharingEntry.consentEnabled
                                dataSharingEntry.consentRequested =
                                    updatedDataSharingEntry.consentRequested
                            }
                        }
                    }
                }
            }

            // Cancelling a consent screen leaves the whole setup activity rather than skipping
            // that partner.
            Activity.RESULT_CANCELED -> {
                // Just exit the activity.
                activity?.finish()
            }
        }

        // We'll get called in onResume() to handle the next iteration of the data sharing activity.
    }

    /**
     * The checks run in order and stop at the first failure, so only one field gets an error and
     * focus at a time. Examples: an empty or malformed email fails first; with a valid email,
     * "abc" vs "abd" fails the confirmation check.
     */
    private fun validate(): Boolean {
        val email = binding.email.text.toString()
        val password = binding.password.password
        val passwordConfirm = binding.passwordConfirm.password

        // Reset errors.
        binding.email.error = null
        binding.password.setError(null)
        if (TextUtils.isEmpty(email) || !EmailValidator.getInstance().isValid(email)) {
            binding.email.error = getString(R.string.please_enter_valid_email)
            binding.email.requestFocus()
            return false
        }

        if (TextUtils.isEmpty(password)) {
            binding.password.setError(getString(R.string.password_must_not_be_blank))
            binding.password.requestFocus()
            return false
        }

        if (password != passwordConfirm) {
            binding.passwordConfirm.setError(getString(R.string.must_enter_same_password))
            binding.passwordConfirm.requestFocus()
            return false
        }

        return true
    }

    /**
     * Example: partners 3 (enabled), 7 (disabled) and 9 (enabled) give "3,9" for true and "7" for
     * false. A null list or no matches gives an empty string.
     */
    private fun getConsentPartnerIds(enabled: Boolean): String {
        val partnerIds = ArrayList<Int>()

        dataSharingEntries?.let { _dataSharingEntries ->
            for (dataSharingEntry in _dataSharingEntries) {
                // The destructuring is positional, so it relies on consentEnabled being the fifth
                // component of DataSharingEntry.
                val (partnerId, _, _, _, consentEnabled) = dataSharingEntry

                if (consentEnabled == enabled) {
                    partnerIds.add(partnerId)
                }
            }
        }

        return StringUtils.join(partnerIds, ",")
    }

    /**
     * Storing a non-null list switches handleDataSharingConsent from fetching to walking the
     * entries. A null result leaves it null, so the next call fetches again.
     */
    internal fun handleGetDataSharingSuccess(_dataSharingEntries: List<DataSharingEntry>?) {
        dataSharingEntries = _dataSharingEntries

        handleDataSharingConsent()
    }

    /**
     * The indefinite retry snackbar stays until the user taps retry, which restarts the same
     * fetch.
     */
    internal fun handleGetDataSharingEntriesFailure() {
        SnackbarUtil.Builder(binding.root, SnackbarUtil.Mode.Failed)
            .onRetryIndefinite(object : SnackbarUtil.ConnectFailedAlertListener {
                override fun onRetry() {
                    getDataSharingEntries()
                }
            })
            .build()
    }

    private fun getDataSharingEntries() {
        // The request outlives the fragment, so the callbacks reach it only through a weak
        // reference and are dropped once it has been collected.
        val weakRef = WeakReference(this)

        SenseApiClient.getDataSharing(
            viewModel.monitorSerial,
            object : SenseCoreApiClient.Listener<List<DataSharingEntry>?> {
                override fun onSuccess(dataSharingEntries: List<DataSharingEntry>?) {
                    weakRef.get()
                        ?.handleGetDataSharingSuccess(dataSharingEntries)
                }

                override fun onError(error: SenseError?) {
                    weakRef.get()?.handleGetDataSharingEntriesFailure()
                }
            })
    }

    /**
     * Called from onResume and after a fetch succeeds, so each return from a consent screen
     * advances to the next entry until the form is shown.
     */
    private fun handleDataSharingConsent() {
        if (dataSharingEntries == null) {
            getDataSharingEntries()
        } else {
            val dataSharingEntry: DataSharingEntry? = nextUnrequestedDataSharingConsent
            if (dataSharingEntry != null) {
                val i = Intent(context, DataSharingActivity::class.java)
                // The consent screen is told not to update the server itself; the collected
                // choices are sent instead with registerUser.
                i.putExtra("update_server_enabled", false)
                i.putExtra("enforced_mode_enabled", false)
                i.putExtra(
                    "data_sharing_entry",
                    CoreUtil.writeObjectToJson(dataSharingEntry)
                )
                startActivityForResult(i, REQUEST_CODE_DATA_SHARING)
            } else {
                // All data sharing consents have been shown, so let's show the Create Account form.
                binding.loadingAnimation.stopAnimating()
                binding.createAccountForm.visibility = View.VISIBLE
                // The keyboard opens only once the form is visible, with focus on the email field.
                binding.email.showKeyboard(context, true)
            }
        }
    }

    /**
     * Runs after AccountManager reports a login, possibly deferred until the fragment resumes.
     */
    internal fun handleUserLoggedIn() {
        // Clear our log buffer now since the logs have been sent to the server.
        SetupLog.clearInstance()

        // Tell the monitor that setup is done for this account.
        viewModel.btSenseMonitor?.done(AccountManager.accountId())

        // Complete the flow after 5 seconds unless the monitor reports done first.
        handler?.postDelayed({ handleCompleteSetupFlow() }, 5000)
    }

    /**
     * Reached either from the monitor's done callback or from the delayed post in
     * handleUserLoggedIn. Removing all handler callbacks cancels the pending fallback when the
     * monitor answers first.
     */
    internal fun handleCompleteSetupFlow() {
        SenseAnalytics.eventSetupComplete()
        handler?.removeCallbacksAndMessages(null)

        // Continues with sensor setup when the monitor's aux port needs configuring; otherwise it
        // tears down the shared view model and ends the setup flow.
        if (AccountManager.monitorAuxPortNeedsConfig()) {
            viewModel.setupMode = SetupFlow.SetupFlowMode.SensorSetup
            fragmentTransition?.replace(SensorSetupFragment(), true)
        } else {
            viewModel.destroy()
            completeSetupFlow()
        }
    }

    /**
     * Handles a registration result at once while resumed; otherwise it waits for onResume.
     */
    internal fun handleAccountResult(result: () -> Unit) {
        if (isResumed) result() else pendingAccountResult = result
    }

    /**
     * Dismisses the loading dialog and shows the error in a failure snackbar, leaving the form in
     * place for another attempt.
     */
    internal fun handleAccountError(senseError: SenseError?) {
        senseAlertDialogFragment?.dismiss()

        SnackbarUtil.Builder(binding.root, SnackbarUtil.Mode.Failed)
            .body(senseError)
            .build()
    }

    /**
     * Holds the fragment weakly and routes login and error results through handleAccountResult, so
     * a paused fragment handles them on resume.
     */
    private class AccountManagerListenerImpl(fragment: CreateAccountFragment) :
        DefaultAccountManagerListenerImpl() {
        val fragmentWR: WeakReference<CreateAccountFragment> =
            WeakReference(fragment)

        override fun onUserLoggedIn(isAppLaunch: Boolean) {
            super.onUserLoggedIn(isAppLaunch)

            // The work is wrapped in a lambda so it can be stored in pendingAccountResult and run
            // later.
            fragmentWR.get()?.let { fragment -> fragment.handleAccountResult { fragment.handleUserLoggedIn() } }
        }

        override fun onError(senseError: SenseError?) {
            super.onError(senseError)

            fragmentWR.get()?.let { fragment -> fragment.handleAccountResult { fragment.handleAccountError(senseError) } }
        }
    }

    /**
     * When the monitor reports done, this completes the flow at once instead of waiting for the
     * fallback timer.
     */
    private class BTSenseMonitorListener(fragment: CreateAccountFragment) :
        BTSenseMonitor.BTSenseMonitorListener {
        val fragmentWR: WeakReference<CreateAccountFragment> =
            WeakReference(fragment)

        override fun onMonitorStatusDone() {
            super.onMonitorStatusDone()

            fragmentWR.get()?.handleCompleteSetupFlow()
        }
    }

    companion object {
        /**
         * Matched in onActivityResult to recognise results from the consent screen.
         */
        private const val REQUEST_CODE_DATA_SHARING = 1234
    }
}
