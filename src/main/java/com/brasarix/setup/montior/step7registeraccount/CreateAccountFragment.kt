/*
 * Runs the account-registration step of monitor setup: it collects email, password, timezone and a
 * subscribe choice, then registers the account against the connected monitor. When the view is
 * created the form is hidden behind a loading animation. Each onResume loads the data-sharing
 * entries on an IO coroutine, then opens the consent screen for the first entry not yet requested,
 * and shows the form only once no such entry is left. Submitting validates the input and requires
 * a connected Bluetooth monitor; it then sends a registration token and asks the view model to
 * create the account. A success event tells the monitor the account id and completes setup after
 * five seconds, or sooner if the monitor reports done.
 */
package com.brasarix.setup.montior.step7registeraccount

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.brasarix.account.AccountManager
import com.brasarix.analytics.SetupRegisterAccount
import com.brasarix.anim.launchWithAnimation
import com.brasarix.bluetooth.BTSenseMonitorInterface
import com.brasarix.bluetooth.SetupLog
import com.brasarix.datasharing.DataSharingInput
import com.brasarix.datasharing.DataSharingResult
import com.brasarix.datasharing.DataSharingResultContract
import com.brasarix.dialog.SenseDialogFragment
import com.brasarix.featureflags.FeatureFlags
import com.brasarix.models.DataSharingEntry
import com.brasarix.models.SenseError
import com.brasarix.network.LifecycleAwareWeakReference
import com.brasarix.network.SenseApiClient
import com.brasarix.setup.monitor.databinding.FragmentCreateAccountBinding
import com.brasarix.setup.montior.SetupFlow
import com.brasarix.setup.montior.SetupViewModel
import com.brasarix.setup.montior.analytics.HelpSelected
import com.brasarix.setup.montior.step8sensor.MonitorStandbyFragment
import com.brasarix.setup.montior.step8sensor.SensorSetupFragment
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.strings.R
import com.brasarix.theme.legacy.Theme
import com.brasarix.theme.legacy.ThemeManager
import com.brasarix.theme.legacy.view.SenseSpinnerAdapter
import com.brasarix.theme.settings.WISER_MODE
import com.brasarix.utils.URLUtil
import com.brasarix.utils.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint
import io.uniflow.android.livedata.onEvents
import java.lang.ref.WeakReference
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.commons.validator.routines.EmailValidator

@AndroidEntryPoint
class CreateAccountFragment : Hilt_CreateAccountFragment<FragmentCreateAccountBinding>(FragmentCreateAccountBinding::inflate) {

    /**
     * Added to the view model's listener list in onViewCreated and removed in onDestroyView; it
     * holds this fragment only weakly.
     */
    private lateinit var btSenseMonitorListener: BTSenseMonitorListener

    /**
     * Posts the delayed completion on the main thread; handleCompleteSetupFlow clears every
     * pending callback here, so the five-second timer does not also fire after the monitor
     * triggered completion.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Runs the data-sharing request off the main thread. onDestroyView cancels only its children,
     * so the scope itself stays usable if a new view is created.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Non-cancelable loading dialog shown while registration runs; handleDataSharingConsent checks
     * whether it is showing before raising the keyboard.
     */
    private var senseAlertDialogFragment: SenseDialogFragment? = null

    /**
     * Null means the list has not been fetched yet, which makes handleDataSharingConsent start a
     * fetch. The consent result mutates these entries in place.
     */
    private var dataSharingEntries: List<DataSharingEntry>? = null
    private val dataSharingContract =
        registerForActivityResult(DataSharingResultContract()) {
            // On success, every cached entry with the same partnerId takes the returned consent
            // flags, so the next onResume moves on to the following unrequested entry. Cancelling
            // the consent screen finishes the whole activity.
            when (it) {
                is DataSharingResult.Success -> {
                    it.dataSharingEntry?.let { dataSharingEntry ->
                        dataSharingEntries?.forEach { currentDataSharingEntry ->
                            if (currentDataSharingEntry.partnerId == dataSharingEntry.partnerId) {
                                currentDataSharingEntry.consentEnabled = dataSharingEntry.consentEnabled
                                currentDataSharingEntry.consentRequested = dataSharingEntry.consentRequested
                            }
                        }
                    }
                }
                is DataSharingResult.Cancelled -> this.activity?.finish()
                null -> {}
            }
        }
    @Inject lateinit var senseApiClient: SenseApiClient
    @Inject lateinit var urlUtil: URLUtil
    @Inject lateinit var theme: Theme
    @Inject lateinit var featureFlags: FeatureFlags
    @Inject lateinit var accountManager: AccountManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with (binding) {
            loginForm.setBackgroundColor(theme.screenBG())
            navBar.menuOptionClickListener = {
                senseAnalytics.triggerEvent(HelpSelected(SetupRegisterAccount))
                activity?.let {
                    urlUtil.openURL(it, R.string.url_setup_account_help)
                }
            }

            // Built once per view and reused for every registration attempt.
            senseAlertDialogFragment = SenseDialogFragment.Builder()
                .withLoadingNotCancelable()
                .build()

            // The spinner lists every timezone ID the runtime knows and preselects the device's
            // current default.
            val timezones = TimeZone.getAvailableIDs()
            val timezone = TimeZone.getDefault().id

            this.timezoneContainer.setCustomBackground(ThemeManager.screenBG())
            val senseSpinnerAdapter = SenseSpinnerAdapter(requireContext().applicationContext, android.R.layout.simple_spinner_dropdown_item, timezones.toList())
            this.timezoneContainer.spinner.adapter = senseSpinnerAdapter
            this.timezoneContainer.spinner.setSelection(senseSpinnerAdapter.getPosition(timezone))

            // The checkbox state lives in the view model, so it survives recreation of the view.
            this.subscribe.setChecked(viewModel.createAccountSubscribeChecked)
            this.subscribe.checkedListener = { checked ->
                viewModel.createAccountSubscribeChecked = checked
            }

            // The form stays hidden until handleDataSharingConsent finds no pending consent.
            this.createAccountForm.visibility = View.GONE
            this.loadingAnimation.startAnimating()

            subscribeText.setOnClickListener {
                binding.subscribe.performClick()
            }

            password.nextFocusDownId = passwordConfirm.id

            termsOfService.setOnClickListener { 
                activity?.let {
                    // The setting is compared with true, so a null value counts as off and the
                    // default terms link is used.
                    val link = if (senseSettings.fetchBlocking(WISER_MODE) == true) {
                        R.string.url_schneider_tos
                    } else {
                        R.string.url_sense_tos
                    }
                    urlUtil.openURL(it, link)
                }
            }

            privacyPolicy.setOnClickListener { 
                activity?.let {
                    if (senseSettings.fetchBlocking(WISER_MODE) == true) {
                        urlUtil.openURL(it, featureFlags.getValue(FeatureFlags.SEPrivacyPolicyURL) as String)
                    } else {
                        urlUtil.openURL(it, R.string.url_sense_privacy)
                    }
                }
            }

            btSenseMonitorListener = BTSenseMonitorListener(this@CreateAccountFragment)
            viewModel.btSenseMonitorListeners.add(btSenseMonitorListener)

            createAccount.setOnClickListener { tryCreateAccount() }

            // The standby screen reports whether it reconnected to the monitor. Only a true result
            // retries, and the retry runs validation again.
            setFragmentResultListener("result_standby_request_key") { key, bundle ->
                if (key == "result_standby_request_key") {
                    val result = bundle.getBoolean("result_standby_did_connect_to_monitor", false)
                    if (result) {
                        tryCreateAccount()
                    }
                }
            }

            SetupFlow.sendLogsToServer("SUCCESS", viewModel)

            onEvents(viewModel) { event ->
                when (event) {
                    is SetupViewModel.Event.CreateAccountError -> handleAccountError(event.error)
                    SetupViewModel.Event.CreateAccountSuccess -> handleUserLoggedIn()
                    else -> {}
                }
            }
        }
    }

    /**
     * Stops at the first invalid field. With no monitor, or a disconnected one, it drops the
     * loading dialog and presents the standby screen, whose result comes back through the listener
     * registered in onViewCreated.
     */
    private fun tryCreateAccount() {
        if (!validate()) return

        senseAlertDialogFragment?.show(childFragmentManager, null)

        hideKeyboard(activity)

        val btSenseMonitor = viewModel.btSenseMonitor
        if (btSenseMonitor == null || !btSenseMonitor.isConnectedState) {
            senseAlertDialogFragment?.dismiss()

            fragmentTransition?.addByPresent(MonitorStandbyFragment.newCreateAccountInstance()) // have user reconnect first

        } else {

            generateAndSendRegistrationToken()
        }
    }

    private fun generateAndSendRegistrationToken() {
        // Tied to the view's lifecycle, so the request is cancelled if the view is destroyed.
        // Account creation only starts after the token was sent.
        viewLifecycleOwner.lifecycleScope.launch {
            val success = viewModel.generateAndSendRegistrationToken()
            if (success) {
                createAccount()
            } else {
                senseAlertDialogFragment?.dismiss()
                SnackbarUtil.Builder(binding.root, SnackbarUtil.Mode.Failed).build()
            }
        }
    }

    private fun createAccount() {
        // The outcome arrives later as a CreateAccountSuccess or CreateAccountError event handled
        // in onViewCreated.
        val email = binding.email.text.toString()
        val password = binding.password.password.orEmpty()
        val sn = viewModel.monitorSerial
        val timezone = binding.timezoneContainer.spinner.selectedItem.toString()
        val subscribe = binding.subscribe.isChecked()
        val btSenseMonitor = viewModel.btSenseMonitor
        viewModel.createAccount(
            email,
            password,
            sn,
            timezone,
            subscribe,
            btSenseMonitor?.installTestResult,
            getConsentPartnerIds(true),
            getConsentPartnerIds(false)
        )
    }

    /**
     * Because the consent screen is a separate activity, returning from it resumes this fragment,
     * and that is how the consent loop advances entry by entry.
     */
    override fun onResume() {
        super.onResume()
        handleDataSharingConsent()
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard(activity)
    }

    /**
     * Unregistering the listener, clearing its reference and cancelling coroutines keeps late
     * callbacks from touching a binding that no longer exists.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.btSenseMonitorListeners.remove(btSenseMonitorListener)
        btSenseMonitorListener.fragmentWR.clear()
        coroutineScope.coroutineContext.cancelChildren()
    }

    /**
     * Clears old errors first, then checks email, password and confirmation in that order; only
     * the first failing field gets an error and focus. A null password counts as empty.
     */
    private fun validate(): Boolean {
        val email = binding.email.text.toString()
        val password = binding.password.password
        val passwordConfirm = binding.passwordConfirm.password
        binding.email.error = null
        binding.password.error = null
        binding.passwordConfirm.error = null

        if (email.isEmpty() || !EmailValidator.getInstance().isValid(email)) {
            binding.email.error = getString(R.string.please_enter_valid_email)
            binding.email.requestFocus()
            return false
        } else if (TextUtils.isEmpty(password)) {
            binding.password.error = getString(R.string.password_must_not_be_blank)
            binding.password.requestFocus()
            return false
        } else if (password != passwordConfirm) {
            binding.passwordConfirm.error = getString(R.string.must_enter_same_password)
            binding.passwordConfirm.requestFocus()
            return false
        }

        return true
    }

    /**
     * Joins the partner IDs whose consentEnabled matches the flag. For example, entries 3 on, 5
     * off and 7 on give "3,7" for true and "5" for false; with no entries the result is an empty
     * string.
     */
    private fun getConsentPartnerIds(enabled: Boolean): String =
        arrayListOf<Int>().apply {
            dataSharingEntries?.forEach {
                if (it.consentEnabled == enabled) {
                    add(it.partnerId)
                }
            }
        }.joinToString(",")

    internal fun handleGetDataSharingSuccess(result: List<DataSharingEntry>) {
        dataSharingEntries = result
        handleDataSharingConsent()
    }

    /**
     * The snackbar retries the fetch as many times as the user asks.
     */
    internal fun handleGetDataSharingEntriesFailure() {
        SnackbarUtil.Builder(binding.root, SnackbarUtil.Mode.Failed)
            .onRetryIndefinite { getDataSharingEntries() }
            .build()
    }

    private fun getDataSharingEntries() {
        coroutineScope.launch {
            try {
                // A missing serial is sent as an empty string. Any exception goes to the failure
                // handler, and both outcomes are handled on the main thread.
                val result = senseApiClient.getDataSharing(viewModel.monitorSerial.orEmpty())
                withContext(Dispatchers.Main.immediate) {
                    handleGetDataSharingSuccess(result)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main.immediate) {
                    handleGetDataSharingEntriesFailure()
                }
            }
        }
    }

    private fun handleDataSharingConsent() {
        // This runs both on resume and after a fetch. A fetch in progress leaves the form hidden
        // until its result re-enters here.
        if (dataSharingEntries == null) {
            getDataSharingEntries()
        } else {
            val unrequestedDataSharingConsent = getNextUnrequestedDataSharingConsent()
            if (unrequestedDataSharingConsent != null) {
                // updateServerEnabled is false, so consent is not sent to the server here. The
                // choices are instead passed to createAccount as partner ID lists.
                dataSharingContract.launchWithAnimation(
                    DataSharingInput(
                        updateServerEnabled = false,
                        enforcedModeEnabled = false,
                        dataSharingEntry = unrequestedDataSharingConsent),
                    this)
            } else {
                binding.loadingAnimation.stopAnimating()
                binding.createAccountForm.visibility = View.VISIBLE
                // If the loading dialog is showing, the method returns here, so the keyboard is
                // not raised over it.
                senseAlertDialogFragment?.dialog?.run {
                    if (isShowing) return
                }
                binding.email.showKeyboard(context, true)
            }
        }
    }

    private fun getNextUnrequestedDataSharingConsent(): DataSharingEntry? =
        dataSharingEntries?.firstOrNull { !it.consentRequested }

    private fun handleUserLoggedIn() {
        SetupLog.clearInstance()
        // Tells the monitor the new account id once registration has succeeded.
        viewModel.btSenseMonitor?.done(accountManager.accountId()) // after they register an account, tell Monitor of accountId

        // complete the setup flow after 5 seconds
        handler.postDelayed({ handleCompleteSetupFlow() }, 5000)
    }

    /**
     * Reached either from the five-second timer or from the monitor's done status. When the
     * auxiliary port needs configuration, setup continues with sensor setup instead of finishing.
     */
    internal fun handleCompleteSetupFlow() {
        handler.removeCallbacksAndMessages(null)
        if (accountManager.monitorAuxPortNeedsConfig()) {
            viewModel.setupMode = SetupFlow.SetupFlowMode.SensorSetup

            fragmentTransition?.replace(SensorSetupFragment(), true)

        } else {
            // The view model is destroyed before the flow completes.
            viewModel.destroy()
            completeSetupFlow()
        }
    }

    /**
     * Dismisses the loading dialog so the user can correct the input and retry, and shows the
     * server error in a snackbar.
     */
    private fun handleAccountError(senseError: SenseError?) {
        senseAlertDialogFragment?.dismiss()
        SnackbarUtil.Builder(binding.root, SnackbarUtil.Mode.Failed)
            .body(senseError)
            .build()
    }

    /**
     * Forwards the monitor's done status to the fragment, if the fragment is still referenced,
     * which can end setup before the five-second timer fires.
     */
    private class BTSenseMonitorListener(fragment: CreateAccountFragment) :
        BTSenseMonitorInterface.BTSenseMonitorListener {
        val fragmentWR: WeakReference<CreateAccountFragment> = LifecycleAwareWeakReference(fragment)

        override fun onMonitorStatusDone() {
            super.onMonitorStatusDone()
            fragmentWR.get()?.handleCompleteSetupFlow()
        }
    }
}
