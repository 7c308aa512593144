/*
 * AccountManager is a singleton that keeps the signed-in user's monitor overview and user settings
 * in memory, mirrors them to AppSettings on disk and restores them at init. Login and registration
 * go through SenseApiClient. Their callbacks land in AuthenticateListenerImpl, which hands a
 * successful response to handleAuthResponse; that method stores the overview, settings and tokens
 * and then notifies listeners. Logout removes the stored prefs, clears the in-memory fields and
 * the CombinedData instance, asks SenseApp to log out (now or after a delay) and notifies
 * listeners. Most getters read through monitorOverview and give false, null or a default when it
 * is absent. Most setters change the in-memory object and then write the whole overview back with
 * AppSettings.setMonitorOverview.
 */
package com.brasarix.androidclient.repositories

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.brasarix.androidclient.R
import com.brasarix.androidclient.SenseApp
import com.brasarix.androidclient.model.AuthResponse
import com.brasarix.androidclient.model.Monitor
import com.brasarix.androidclient.model.MonitorAttributes
import com.brasarix.androidclient.model.MonitorOverview
import com.brasarix.androidclient.model.PartnerContent
import com.brasarix.androidclient.model.UserSettings
import com.brasarix.androidclient.model.UserSettingsResult
import com.brasarix.androidclient.model.realm.DeviceState
import com.brasarix.androidclient.model.realm.MonitorFeatureFlags
import com.brasarix.androidclient.model.realm.StickyTimelineItem
import com.brasarix.androidclient.network.http.SenseApiClient
import com.brasarix.androidclient.ui.themes.ThemeUtil
import com.brasarix.androidclient.util.AppSettings
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.core.SenseCoreAccountManager
import com.brasarix.core.model.SenseError
import com.brasarix.core.network.SenseCoreApiClient
import com.brasarix.core.util.CoreSettings
import com.brasarix.core.util.EncryptionManager
import okhttp3.ResponseBody
import org.joda.time.DateTime
import java.lang.ref.WeakReference
import java.util.Date

/**
 * Class that holds user account data and contains functionality for logging the user in/out, storing
 * and removing data upon those events.
 */
object AccountManager : SenseCoreAccountManager() {

    /**
     * Backed by mutableSetOf, a LinkedHashSet, so listeners are notified in the order they were
     * added, and adding the same listener twice still notifies it once.
     */
    private val listeners: MutableSet<Listener> = mutableSetOf()

    // User's account information.
    var monitorOverview: MonitorOverview? = null
        set(value) {
            // The setter logs only whether the overview, monitor and id are present, never their
            // values. It does not write to disk; persistence happens in saveMonitorOverview or in
            // explicit AppSettings.setMonitorOverview calls.
            field = value
            FirebaseCrashlytics.getInstance().log("MonitorOverview: set() monitorOverview:${monitorOverview != null}")
            FirebaseCrashlytics.getInstance().log("MonitorOverview: set() monitor:${monitorOverview?.monitor != null}")
            FirebaseCrashlytics.getInstance().log("MonitorOverview: set() monitorId:${monitorOverview?.monitor?.id != null}")
        }

    // User Settings
    var userSettings: UserSettings? = null

    // Restore the stored account data.
    init {
        FirebaseCrashlytics.getInstance().log("MonitorOverview: init{...}")
        // Assigning through the property setter means the restore from disk is also logged.
        monitorOverview = AppSettings.getMonitorOverview()
        userSettings = AppSettings.getUserSettingsData()?.userSettings
    }

    /*
     * Properties
     */

    val partnerContent: PartnerContent? get() = monitorOverview?.monitor?.partnerContent
    /**
     * Wraps the stored creation time, which handleAuthResponse saves as epoch milliseconds, in a
     * Joda DateTime and converts it back to epoch milliseconds.
     */
    val userDateCreated: Long get() = DateTime(AppSettings.userCreateTime).toDate().time
    val monitorSerial: String? get() = monitorOverview?.monitor?.serialNumber
    val timeZone: String? get() = monitorOverview?.monitor?.timeZone
    /**
     * Each aux-port check compares with a single enum value. With no overview or monitor the left
     * side is null, so the result is false.
     */
    fun monitorSolarConfigured(): Boolean = monitorOverview?.monitor?.auxPort == Monitor.AuxPortValue.Solar
    fun monitorGeneratorConfigured(): Boolean = monitorOverview?.monitor?.auxPort == Monitor.AuxPortValue.Generator
    fun monitorDedicatedCircuitConfigured(): Boolean = monitorOverview?.monitor?.auxPort == Monitor.AuxPortValue.DedicatedCircuits
    fun monitorSplitServiceConfigured(): Boolean = monitorOverview?.monitor?.auxPort == Monitor.AuxPortValue.SplitService

    /**
     * True only when the port reports NoConfig and ignoreAuxPort is explicitly false. A null flag
     * or a missing monitor gives false, and calling ignoreAuxPort() switches this off.
     */
    fun monitorAuxPortNeedsConfig(): Boolean =
        monitorOverview?.monitor?.auxPort == Monitor.AuxPortValue.NoConfig &&
                monitorOverview?.monitor?.ignoreAuxPort == false

    fun monitorAuxPortDisconnected(): Boolean = monitorOverview?.monitor?.auxPort == Monitor.AuxPortValue.Disconnected
    fun monitorSupportsEthernet(): Boolean = currentMonitor()?.isEthernetSupported == true
    val monitorId: Int? get() = monitorOverview?.monitor?.id
    val signalCheckCompleteDateTime: DateTime? get() = monitorOverview?.monitor?.signalCheckCompletionDateTime
    fun currentMonitor(): Monitor? = monitorOverview?.monitor
    val partnerChannel: String? get() = monitorOverview?.partnerChannel
    val isNDIEnabled: Boolean get() = monitorOverview?.ndiEnabled == true

    /**
     * A missing numDevices defaults to -1, so both checks are false without an overview. For
     * example, numDevices = 1 makes the first check true and the second false.
     */
    fun currentMonitorDiscoveredDevices(): Boolean = (monitorOverview?.numDevices ?: -1) > 0
    fun currentMonitorDiscovered2Devices(): Boolean = (monitorOverview?.numDevices ?: -1) >= 2

    /**
     * saveMonitorOverview resets this to false whenever it receives a non-null overview.
     */
    var waitingForMonitorOverview = false

    val currentMonitorAttributes: MonitorAttributes? get() = currentMonitor()?.monitorAttributes
    val billingCost: Double? get() = currentMonitorAttributes?.cost
    /**
     * A cycleStart of 0 or a missing value counts as unset, and billingCycleStart then returns 0.
     */
    val isBillingCycleSet: Boolean get() = (currentMonitorAttributes?.cycleStart ?: -1) > 0
    val billingCycleState: String? get() = currentMonitorAttributes?.state
    val billingCycleStart: Int get() = currentMonitorAttributes?.cycleStart ?: 0
    val isBillingEnabled: Boolean get() = currentMonitorAttributes?.isBillingEnabled == true
    fun showElectricityCost(): Boolean = currentMonitorAttributes?.showCost == true
    val isTimeOfUseEnabled: Boolean get() = currentMonitorAttributes?.timeOfUseEnabled == true
    fun solarTimeOfUseEnabled(): Boolean = currentMonitorAttributes?.solarTimeOfUseEnabled == true
    fun sellBackRate(): Double? = currentMonitorAttributes?.sellBackRate
    /**
     * Compares the partner channel with a fixed code string, so a null overview gives false.
     */
    val isAmazonPurchaser: Boolean get() = monitorOverview?.partnerChannel == "6-4"
    fun labsEnabled(): Boolean = userSettings?.labsEnabled == true
    /**
     * The acceptance date is stored as epoch milliseconds, and any value of 0 or less means not
     * accepted. handleAuthResponse sets it on the first successful auth.
     */
    val isTOSAccepted: Boolean get() = AppSettings.getTosAcceptanceDate() > 0

    /**
     * Returns whether the set changed, so re-adding an existing listener returns false.
     */
    fun addListener(listener: Listener) = listeners.add(listener)

    fun removeListener(listener: Listener) = listeners.remove(listener)

    // Called on launch; notifies listeners that the user is logged in.
    fun initAppLaunch() {
        FirebaseCrashlytics.getInstance().log("MonitorOverview: initAppLaunch()")
        // No network call is made here. Listeners get isAppLaunch = true only when the core
        // manager already reports a logged-in user.
        if (isUserLoggedIn) {
            notifyUserLoggedIn(true)
        }
    }

    /*
     * ========== LOGIN / REGISTRATION FLOW ==========
     */

    fun authenticateUser(username: String, password: String) {
        // The result arrives asynchronously in AuthenticateListenerImpl with register = false,
        // which then routes to handleAuthResponse or authError.
        SenseApiClient.authenticateUser(username, password, AuthenticateListenerImpl(false, username, this))
    }

    fun registerUser(username: String,
                     password: String?,
                     serial: String?,
                     timeZone: String,
                     isSubscribed: Boolean,
                     installTestResult: String?,
                     consentEnabledPartnerIds: String?,
                     consentDisabledPartnerIds: String?) {
        // Passing register = true makes a successful response also fire onUserRegistered and
        // leaves the walk-thru flag untouched. Note that the listener argument comes before the
        // consent ids.
        SenseApiClient.createUser(username, password, serial, timeZone, isSubscribed, installTestResult,
                AuthenticateListenerImpl(true, username, this),
                consentEnabledPartnerIds, consentDisabledPartnerIds)
    }

    /*
     * ========== LOGOUT / DATA DELETION ==========
     */

    fun logoutUser(isUserIntended: Boolean) = logoutUser(null, isUserIntended)

    /**
     * A null delay makes logout call SenseApp.logoutUser immediately.
     */
    private fun logoutUser(snackBarMessage: String?, isUserIntended: Boolean) =
        logout(snackBarMessage, null, isUserIntended)

    /**
     * Always marked user-intended. Only the SenseApp step is delayed; prefs and in-memory data are
     * cleared at once.
     */
    internal fun delayedLogout(snackBarMessage: String?, delayedBy: Long) =
        logout(snackBarMessage, delayedBy, true)

    // Deletes the monitor data on the server, clears local monitor data and logs the user out after a delay.
    fun resetData(password: String) {
        // The callback reaches the manager only through this weak reference, and each step is
        // skipped if it no longer resolves.
        val weakSelf = WeakReference(this)
        SenseApiClient.resetData(password, object : SenseCoreApiClient.Listener<ResponseBody> {
            override fun onSuccess(result: ResponseBody?) {
                // Local data for the current monitor is removed before logout runs. Logout itself
                // clears the account data at once and defers only SenseApp's logout by 120000 ms,
                // which is two minutes.
                StickyTimelineItem.deleteItemsForCurrentMonitor()
                MonitorFeatureFlags.clearFeatureFlags()
                DeviceState.deleteStateForCurrentMonitor()
                weakSelf.get()?.delayedLogout(
                        SenseApp.getAppContext().getString(R.string.reset_data_success_message), 120000)
                // Runs after delayedLogout, so listeners get onUserLoggedOut before onResetData.
                weakSelf.get()?.notifyOnResetData()
            }

            // On a server error no local data is touched and listeners only receive onError.
            override fun onError(error: SenseError?) {
                weakSelf.get()?.notifyOnError(error)
            }
        })
    }

    // Factory resets the monitor, clears local monitor data and logs the user out after a delay.
    fun factoryReset(password: String) {
        val weakSelf = WeakReference(this)
        SenseApiClient.factoryReset(password, object : SenseCoreApiClient.Listener<ResponseBody> {
            override fun onSuccess(result: ResponseBody?) {
                // Same cleanup, delayed logout and notification order as resetData, with the
                // factory-reset message and event.
                StickyTimelineItem.deleteItemsForCurrentMonitor()
                MonitorFeatureFlags.clearFeatureFlags()
                DeviceState.deleteStateForCurrentMonitor()
                weakSelf.get()?.delayedLogout(
                        SenseApp.getAppContext().getString(R.string.factory_reset_success_message), 120000)
                weakSelf.get()?.notifyOnFactoryReset()
            }

            override fun onError(error: SenseError?) {
                weakSelf.get()?.notifyOnError(error)
            }
        })
    }

    // Authentication credentials were invalid.
    override fun handleAuthFailure() = logoutUser("Unauthorized", false)

    // User desired to logout of app. Passing a null message is acceptable.
    override fun logout(snackBarMessage: String?,
                        delayedBy: Long?,
                        isUserIntended: Boolean) {

        // Retain access token.
        setAccessTokenToLogout(CoreSettings.accessTokenRenew)

        // Clear all shared preferences that hold user account info.
        AppSettings.removePrefs(
                "user_created_date",
                "new_device_found_guid",
                "goal-event-guid",
                "always_on_detected",
                "monitor-overview",
                "monitor-checksum",
                "user_settings_version",
                "user_settings_data",
                "last_tou_event_end_time")

        // Core account logout.
        super.logout(null, null, isUserIntended)

        // Clear in-memory account data.
        FirebaseCrashlytics.getInstance().log("MonitorOverview: logout()")
        // Cleared after the prefs removal and super.logout, so the setter logs an absent overview.
        monitorOverview = null
        userSettings = null

        // Called after the in-memory fields are cleared and before SenseApp performs the logout.
        CombinedData.clearInstance()

        // Perform the logout, after a delay if one is given.
        if (delayedBy == null)
            (SenseApp.getAppContext() as SenseApp).logoutUser(snackBarMessage, isUserIntended)
        else
            (SenseApp.getAppContext() as SenseApp).delayedLogoutUser(snackBarMessage, delayedBy)

        // Notify app components via event that the user has logged out.
        notifyUserLoggedOut()

        // The API client is logged out last, after listeners have been told. The access token was
        // already handed to setAccessTokenToLogout at the start of logout.
        SenseApiClient.logout()
    }

    /*
     * ========== ACCOUNT/AUX PORT MANAGEMENT ==========
     */


    // Saves the time zone to the server but delays updating local settings until server save succeeds.
    fun saveTimeZone(timeZone: String, listener: SenseCoreApiClient.Listener<ResponseBody>) {
        // The local time zone changes only after the server confirms. On error the overview stays
        // as it was and only the caller's listener is told.
        val weakSelf = WeakReference(this)
        FirebaseCrashlytics.getInstance().log("MonitorOverview: saveTimeZone()")
        SenseApiClient.setTimeZone(timeZone, object : SenseCoreApiClient.Listener<ResponseBody> {
            override fun onSuccess(result: ResponseBody?) {
                // If the overview is null by now, for example after a logout during the request,
                // nothing is saved but the caller still gets onSuccess.
                weakSelf.get()?.monitorOverview?.let {
                    it.monitor?.timeZone = timeZone
                    AppSettings.setMonitorOverview(it)
                }
                listener.onSuccess(result)
            }

            override fun onError(error: SenseError?) {
                listener.onError(error)
            }
        })
    }

    /**
     * Allowed when the port already has the requested type or is Disconnected or NoConfig, and a
     * null port gives false. For example, a Solar monitor asking for Generator gets false.
     */
    fun monitorAuxPortConfigAllowed(type: Monitor.AuxPortValue): Boolean {
        val auxPortVal = currentMonitor()?.auxPort
        return auxPortVal != null && (auxPortVal == type ||
                auxPortVal == Monitor.AuxPortValue.Disconnected ||
                auxPortVal == Monitor.AuxPortValue.NoConfig)
    }

    /*
     * ========== SETTERS ==========
     */

    // We need to make sure the monitor overview is updated both in memory and on disk.
    fun saveMonitorOverview(value: MonitorOverview?) {
        // A null argument is ignored entirely, so the stored overview is kept and
        // waitingForMonitorOverview stays as it was.
        value?.let {
            FirebaseCrashlytics.getInstance().log("MonitorOverview: saveMonitorOverview()")
            this.monitorOverview = it
            AppSettings.setMonitorOverview(it)
            waitingForMonitorOverview = false
            // The theme is recomputed on every save that carries a monitor.
            it.monitor?.let { monitor -> saveWiserSettings(monitor) }
        }
    }

    fun saveMonitorAttributes(monitorAttributes: MonitorAttributes) {
        // AppSettings.setMonitorOverview is called even when the overview or monitor is null.
        monitorOverview?.monitor?.monitorAttributes = monitorAttributes
        AppSettings.setMonitorOverview(monitorOverview)
    }

    fun setNdiEnabled(value: Boolean) {
        monitorOverview?.ndiEnabled = value
        AppSettings.setMonitorOverview(monitorOverview)
    }

    // Ignore Aux port and notify backend via API.
    fun ignoreAuxPort() {
        // The local flag is set first, so monitorAuxPortNeedsConfig turns false immediately. The
        // backend request is sent without a callback.
        monitorOverview?.monitor?.ignoreAuxPort = true
        AppSettings.setMonitorOverview(monitorOverview)
        SenseApiClient.ignoreAuxPort()
    }

    fun setMonitorSolarConfigured() {
        monitorOverview?.monitor?.auxPort = Monitor.AuxPortValue.Solar
        AppSettings.setMonitorOverview(monitorOverview)
    }

    fun setMonitorSplitServiceConfigured() {
        // The analytics event fires before the change and regardless of whether an overview
        // exists.
        SenseAnalytics.eventConfiguredSplitService()
        monitorOverview?.monitor?.auxPort = Monitor.AuxPortValue.SplitService
        AppSettings.setMonitorOverview(monitorOverview)
    }

    fun setMonitorGeneratorConfigured() {
        SenseAnalytics.eventConfiguredGenerator()
        monitorOverview?.monitor?.auxPort = Monitor.AuxPortValue.Generator
        AppSettings.setMonitorOverview(monitorOverview)
    }

    fun setDedicatedCircuitsConfigured() {
        SenseAnalytics.eventConfiguredDedicatedCircuits()
        monitorOverview?.monitor?.auxPort = Monitor.AuxPortValue.DedicatedCircuits
        AppSettings.setMonitorOverview(monitorOverview)
    }

    /**
     * The access token is read from CoreSettings as stored, while the refresh token below is kept
     * encrypted.
     */
    fun accessToken(): String? = CoreSettings.accessTokenRenew

    fun setAccessToken(accessToken: String) {
        CoreSettings.accessTokenRenew = accessToken
    }

    fun refreshToken(): String? {
        // Decrypts on every read and returns null when nothing is stored.
        return CoreSettings.refreshTokenEncrypted?.let {
            EncryptionManager.getInstance().decryptData(it)
        }
    }

    fun setRefreshToken(refreshToken: String) {
        // If encryptData returns null, the previously stored refresh token is left unchanged.
        EncryptionManager.getInstance().encryptData(refreshToken)?.let {
            CoreSettings.refreshTokenEncrypted = it
        }
    }

    fun setUserSettings(userSettingsResult: UserSettingsResult?) {
        // The version is converted with toInt before saving, and the data is saved even when there
        // is no version.
        userSettingsResult?.let {
            userSettings = it.userSettings
            it.version?.let { AppSettings.setUserSettingsVersion(it.toInt()) }
            AppSettings.setUserSettingsData(it)
        }
    }

    /*
     * ========== OBSERVABLE CALLBACKS ==========
     */

    private fun saveWiserSettings(monitor: Monitor) {
        // The Wiser theme applies when the serial starts with 'W' or the CoreSettings override is
        // set. A null or empty serial gives null from firstOrNull and so does not match.
        ThemeUtil.setWiserTheme(monitor.serialNumber?.firstOrNull() == 'W' ||
                CoreSettings.fakeWiserMonitor)
    }

    private fun notifyUserRegistered() {
        // The notify methods call each listener in insertion order on the calling thread.
        listeners.forEach(Listener::onUserRegistered)
    }

    private fun notifyUserLoggedIn(isAppLaunch: Boolean) {
        listeners.forEach { it.onUserLoggedIn(isAppLaunch) }
    }

    private fun notifyUserLoggedOut() {
        listeners.forEach(Listener::onUserLoggedOut)
    }

    private fun notifySolarConfigured() {
        listeners.forEach(Listener::onSolarConfigured)
    }

    internal fun notifyOnError(senseError: SenseError?) {
        listeners.forEach { it.onError(senseError) }
    }

    internal fun notifyOnResetData() {
        listeners.forEach(Listener::onResetData)
    }

    internal fun notifyOnFactoryReset() {
        listeners.forEach(Listener::onFactoryReset)
    }

    /*
     * POST LOGIN AND POST REGISTRATION SUCCESS
     */

    // Assimilate response data.
    private fun handleAuthResponse(authResponse: AuthResponse, email: String, isRegister: Boolean) {
        // The acceptance date is set only the first time, so a later login keeps the original
        // date.
        if (!isTOSAccepted) {
            AppSettings.setTosAcceptanceDate(Date().time)
        }
        FirebaseCrashlytics.getInstance().log("MonitorOverview: handleAuthResponse()")
        // Expects a non-empty monitors list, which AuthenticateListenerImpl checks before calling.
        // Only the first monitor is used.
        val monitor = authResponse.monitors[0]
        monitorOverview = MonitorOverview(monitor)
        authResponse.userSettingsData?.let { setUserSettings(it) }
        // Stored as epoch milliseconds and read back by userDateCreated.
        authResponse.dateCreated?.let { AppSettings.userCreateTime = it.toDate().time }

        // Save monitorOverview copy on disk.
        AppSettings.setMonitorOverview(monitorOverview)

        // Save email, accountId, userId, accessToken and refreshToken.
        super.login(email, authResponse.accountId,
                authResponse.userId, authResponse.accessToken, authResponse.refreshToken)

        // Runs after super.login and before any listener is notified, so listeners see the theme
        // already updated.
        saveWiserSettings(monitor)

        // For a registration, onUserRegistered fires before onUserLoggedIn.
        if (isRegister)
            notifyUserRegistered()

        // Users who log in to an existing account skip the walk-thru.
        if (!isRegister)
            // Only logins to an existing account mark the walk-thru as seen.
            AppSettings.setWalkThruSeen(true)

        // isAppLaunch = false separates a fresh auth from the restore done in initAppLaunch.
        notifyUserLoggedIn(false)

        //Log A/B cohort property for analytics
        SenseAnalytics.userPropertyABCohort(authResponse.abCohort)
    }

    /*
     * ===== AUTHENTICATION LISTENER IMPLS =====
     */

    // Auth failure.
    private fun authError(error: SenseError?) {
        // Only forwards the error to the listeners; no stored state changes on auth failure.
        notifyOnError(error)
    }

    /*
     * ===== LISTENER INTERFACES =====
     */

    /*
     * Description: Listeners are notified throughout the app of account events such as registration,
     * login, logout, data resets and errors.
     */

    interface Listener {

        /**
         * Every callback has an empty default body, so implementers override only the events they
         * need.
         */
        fun onUserRegistered() {}
        fun onUserLoggedIn(isAppLaunch: Boolean) {}
        fun onUserLoggedOut() {}
        fun onError(senseError: SenseError?) {}
        fun onSolarConfigured() {}
        fun onResetData() {}
        fun onFactoryReset() {}
    }


    /**
     * register picks the registration path in handleAuthResponse, and email is passed on to
     * super.login.
     */
    class AuthenticateListenerImpl(private val register: Boolean, private val email: String, accountManager: AccountManager) : SenseCoreApiClient.Listener<AuthResponse> {

        /**
         * Holds the manager weakly, so an unresolved reference drops the callback silently.
         */
        private val accountManagerWR: WeakReference<AccountManager> = WeakReference(accountManager)

        override fun onSuccess(result: AuthResponse?) {
            result?.let {
                // A null or empty monitors list is treated as a failure with a null error, because
                // handleAuthResponse reads index 0. A null result takes the same route through the
                // elvis branch.
                if (it.monitors.isNullOrEmpty())
                    return onError(null)
                // If the manager is gone, the callback returns without reporting anything.
                accountManagerWR.get()?.handleAuthResponse(it, email, register) ?: return
            } ?: onError(null)
        }

        /**
         * Returns Unit when the weak reference no longer resolves.
         */
        override fun onError(error: SenseError?) = accountManagerWR.get()?.authError(error) ?: Unit
    }
}
