/*
 * Keeps the signed-in account's session state in memory and in persisted settings, and answers
 * questions about the current monitor from that state. A cached MonitorOverview is restored from
 * AppSettings at construction and later replaced by auth responses, saveMonitorOverview and
 * logout, and it feeds most of the getters; methods that change its fields then write the whole
 * overview back to AppSettings so the stored copy matches. The monitor's time zone is cached
 * behind tzLock, and the cache is dropped whenever the overview or its time zone changes. Login,
 * registration and MFA pass their AuthResponse to handleAuthResponse, which stores tokens and the
 * User record and then emits session events. logout clears the same settings, tokens and memory
 * before notifying the app and the server.
 */
package com.brasarix.androidclient.repositories

import android.content.Context
import android.text.format.DateUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.brasarix.account.AccountInfoProvider
import com.brasarix.account.AccountManager
import com.brasarix.account.AccountManagerRestService
import com.brasarix.account.USER_DATA
import com.brasarix.account.models.User
import com.brasarix.androidclient.SenseApp
import com.brasarix.androidclient.util.ALWAYS_ON_DETECTED
import com.brasarix.androidclient.util.AppSettings
import com.brasarix.androidclient.util.GOAL_EVENT_GUID
import com.brasarix.androidclient.util.LAST_TOU_EVENT_END_TIME
import com.brasarix.androidclient.util.MONITOR_CHECKSUM
import com.brasarix.androidclient.util.MONITOR_OVERVIEW
import com.brasarix.androidclient.util.NEW_DEVICE_FOUND_GUID
import com.brasarix.androidclient.util.USER_CREATE_TIME
import com.brasarix.androidclient.util.USER_SETTINGS_DATA
import com.brasarix.androidclient.util.USER_SETTINGS_VERSION
import com.brasarix.bluetooth.MTU_OVERRIDE
import com.brasarix.branding.BrandingManager
import com.brasarix.branding.SenseBranding
import com.brasarix.database.SenseDatabase
import com.brasarix.date.DateUtil
import com.brasarix.date.MonitorTimeZoneProvider
import com.brasarix.featureflags.FeatureFlags
import com.brasarix.logging.CrashlyticsTag
import com.brasarix.meter.MeterManager
import com.brasarix.models.AuthResponse
import com.brasarix.models.Monitor
import com.brasarix.models.MonitorAttributes
import com.brasarix.models.MonitorOverview
import com.brasarix.models.PartnerContent
import com.brasarix.models.SenseError
import com.brasarix.models.UserSettings
import com.brasarix.models.UserSettingsResult
import com.brasarix.models.getBillingCycleStartClientValue
import com.brasarix.models.utils.toSenseError
import com.brasarix.monitorfeatureflags.MonitorFeatureRepo
import com.brasarix.network.AccessTokenProvider
import com.brasarix.network.AccessTokenRefresher
import com.brasarix.network.ServiceGenerator
import com.brasarix.network.SessionManager
import com.brasarix.settings.ACCOUNT_ID
import com.brasarix.settings.DEBUG_FAKE_WISER_MONITOR
import com.brasarix.settings.EncodedSetting
import com.brasarix.settings.SenseSettings
import com.brasarix.settings.StringSetting
import com.brasarix.settings.stringSetting
import com.brasarix.theme.legacy.ThemeUtil
import com.brasarix.utils.JsonUtil
import com.brasarix.utils.MonitorBrand
import com.brasarix.utils.MonitorManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dispatch.core.launchIO
import dispatch.core.withMainImmediate
import java.io.IOException
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Provides access to the user's currently logged-in account using [MonitorOverview], [User] and [AccountManagerRestService]
 */
@Singleton
class AccountManagerImpl @Inject constructor(
    private val appSettings: AppSettings,
    private val senseSettings: SenseSettings,
    private val serviceGenerator: ServiceGenerator,
    private val senseDatabase: SenseDatabase,
    private val monitorFeatureRepo: MonitorFeatureRepo,
    private val coroutineScope: CoroutineScope,
    private val themeUtil: ThemeUtil,
    @ApplicationContext private val appContext: Context,
    private val featureFlags: FeatureFlags,
    private val accessTokenProvider: AccessTokenProvider,
    private val accessTokenRefresher: AccessTokenRefresher,
    private val brandingManager: BrandingManager
) : MonitorTimeZoneProvider, MonitorManager, SessionManager,
    AccountInfoProvider, MeterManager, AccountManager {

    /**
     * The setter drops timeZoneCache under tzLock so the next monitorTimeZoneOrDefault read uses
     * the new overview's zone; the Crashlytics lines record only whether the overview, monitor and
     * id are present, never their values.
     */
    override var monitorOverview: MonitorOverview? = null
        set(value) {
            field = value
            synchronized(tzLock) { timeZoneCache = null }
            FirebaseCrashlytics.getInstance().log("MonitorOverview: set() monitorOverview:${monitorOverview != null}")
            FirebaseCrashlytics.getInstance().log("MonitorOverview: set() monitor:${monitorOverview?.monitor != null}")
            FirebaseCrashlytics.getInstance().log("MonitorOverview: set() monitorId:${monitorOverview?.monitor?.id != null}")
        }

    /**
     * Within this class it is only ever cleared, in saveMonitorOverview once a new overview has
     * been stored.
     */
    override var waitingForMonitorOverview = false

    override var userSettings: UserSettings? = null

    /**
     * Filled lazily by monitorTimeZoneOrDefault and cleared by the monitorOverview setter and
     * setTimeZone; every read and write of it here happens under tzLock except the final read in
     * monitorTimeZoneOrDefault.
     */
    override var timeZoneCache: ZoneId? = null

    /**
     * Created with no replay and no buffer, so an emit with no collectors is dropped, and an emit
     * with collectors suspends until they take it; this is why the non-suspending methods emit
     * inside coroutineScope.launch.
     */
    override val _events = MutableSharedFlow<SessionManager.Event>()

    override val events: Flow<SessionManager.Event> = _events.asSharedFlow()

    /**
     * Emitted only by saveMonitorOverview, when the solar or battery configuration differs between
     * the old and new overview.
     */
    override val _energySourcesUpdatedFlow = MutableSharedFlow<Unit>()

    override val energySourcesUpdatedFlow: Flow<Unit> = _energySourcesUpdatedFlow

    override val restService: AccountManagerRestService =
        serviceGenerator.createService(AccountManagerRestService::class.java)

    /**
     * Shared lock that serialises the time zone cache between the getter and the code paths that
     * clear it.
     */
    override val tzLock: Any = Any()

    /**
     * Restores the overview and user settings saved by earlier sessions so the getters answer
     * before any network call, then starts collecting token refresher events for the lifetime of
     * coroutineScope.
     */
    init {
        try {
            FirebaseCrashlytics.getInstance().log("MonitorOverview: init{...}")
            // Assigning through the property runs the setter, so the time zone cache starts empty.
            monitorOverview = appSettings.monitorOverview
            userSettings = appSettings.userSettingsData?.userSettings
            coroutineScope.launchIO {
                // A failed token renewal signs the user out, for as long as coroutineScope lives.
                accessTokenRefresher.events.collect(AuthFailureCollector(this@AccountManagerImpl))
            }
        } catch (e: IllegalStateException) {
        }
    }

    /**
     * Resolved once on first access. It needs SenseApp.instance to be non-null by then, or
     * the !! throws.
     */
    companion object {
        @Deprecated("Move to DI")
        @JvmStatic
        val instance: AccountManager by lazy {
            EntryPointAccessors.fromApplication(
                SenseApp.instance!!,
                AccountManagerEntryPoint::class.java
            ).getAccountManager()
        }

        /**
         * Hilt entry point that lets the lazy instance above fetch the singleton AccountManager
         * from the application component where constructor injection is not available.
         */
        @EntryPoint
        @InstallIn(SingletonComponent::class)
        interface AccountManagerEntryPoint {
            fun getAccountManager(): AccountManager
        }
    }

    // Encodes the setting's default value so it can be read and removed as a plain string setting
    private inline fun <reified T : Any> EncodedSetting<T>.asStringSetting(): StringSetting =
        stringSetting(key, defaultValue?.let { senseSettings.stringSerializer.encodeToString(it) })

    /**
     * Decodes the JSON User stored under USER_DATA, or returns null when nothing is stored;
     * handleAuthResponse writes this record and logout removes it, so it is the source of userId,
     * email and isLoggedIn.
     */
    private fun readUser(): User? =
        senseSettings.fetchBlocking(USER_DATA.asStringSetting())
            ?.let { senseSettings.stringSerializer.decodeFromString<User?>(it) }

    /**
     * Example: with an empty cache and a monitor zone of "Europe/Paris", the zone is parsed once
     * and cached, and later calls return the cached ZoneId. When there is no overview or no zone,
     * the system default is returned without caching, so the next call tries the overview again.
     */
    override val monitorTimeZoneOrDefault: ZoneId get() {
        synchronized(tzLock) {
            if (timeZoneCache == null) {
                val monitorTZ = try {
                    monitorTimeZone
                } catch (e: Exception) {
                    // This return leaves the synchronized block, which releases tzLock on the way
                    // out.
                    null
                } ?: return ZoneId.systemDefault()
                timeZoneCache = ZoneId.of(monitorTZ)
            }
        }
        // The cache is read again outside the lock, so the default covers a clear by another
        // thread between the block and this line.
        return timeZoneCache ?: ZoneId.systemDefault()
    }

    /**
     * Current time in the monitor's zone; nowDateMTZ and isSignalCheckDone build on it.
     */
    override val nowDateTimeMTZ: ZonedDateTime get() = ZonedDateTime.now(monitorTimeZoneOrDefault)

    override val nowDateMTZ: LocalDate get() = nowDateTimeMTZ.toLocalDate()

    override val currentMonitorId: Int?
        get() = monitorOverview?.monitor?.id

    override fun isSolarConfigured() = solarConfigured()

    /**
     * The elvis operator binds tighter than the comparison, so this is (cycleStart ?: 0) > 0: a
     * missing cycle start gives false, and a start of 15 gives true.
     */
    override fun isBillingCycleSet(): Boolean =
        currentMonitorAttributes?.cycleStart ?: 0 > 0

    override val billingIsEnabled: Boolean
        get() = isBillingEnabled()

    override fun isEnergySourcesBatteryConfigured(): Boolean =
        energySourcesBatteryConfigured()

    override val meterId: String?
        get() = monitorOverview?.monitor?.meter?.id

    /**
     * Returns -1 when no User is stored, and isLoggedIn and the user-scoped REST calls below
     * depend on that value.
     */
    override fun userId(): Int = readUser()?.id?.toInt() ?: -1

    /**
     * Returns -1L when no account id has been saved; handleAuthResponse saves it and logout
     * removes it.
     */
    override fun accountId(): Long = senseSettings.fetchBlocking(ACCOUNT_ID) ?: -1L

    override fun email(): String? = readUser()?.email

    override fun isLoggedIn(): Boolean =
        userId() != -1

    override fun currentMonitor(): Monitor? = monitorOverview?.monitor

    override val partnerContent: PartnerContent?
        get() = monitorOverview?.monitor?.partnerContent

    /**
     * userCreateTime is stored in epoch milliseconds, and this converts it to whole seconds, e.g.
     * 1_700_000_000_500 ms becomes 1_700_000_000.
     */
    override val userDateCreated: Long
        get() = Instant.ofEpochMilli(appSettings.userCreateTime).epochSecond

    override val monitorSerial: String?
        get() = monitorOverview?.monitor?.serialNumber

    override val monitorTimeZone: String?
        get() = monitorOverview?.monitor?.timeZone

    override val monitorId: Int?
        get() = currentMonitorId

    override val signalCheckCompleteTimeMonitorTZ: ZonedDateTime?
        get() = currentMonitor()?.signalCheckCompletionTime

    override val currentMonitorAttributes: MonitorAttributes?
        get() = currentMonitor()?.monitorAttributes

    /**
     * The monitor... checks compare the single auxPort value, while the energySources... checks
     * look for membership in the monitor's energy source list; the combined checks below OR the
     * two, so either one reporting solar counts as solar.
     */
    override fun monitorSolarConfigured() = currentMonitor()?.auxPort == Monitor.AuxPortValue.Solar

    override fun energySourcesSolarConfigured() =
        currentMonitor()?.energySources?.contains(Monitor.EnergySources.Solar) == true

    override fun solarConfigured() = monitorSolarConfigured() || energySourcesSolarConfigured()

    override fun monitorGeneratorConfigured() = currentMonitor()?.auxPort == Monitor.AuxPortValue.Generator

    override fun energySourcesGeneratorConfigured() =
        currentMonitor()?.energySources?.contains(Monitor.EnergySources.Generator) == true

    override fun generatorConfigured() = monitorGeneratorConfigured() || energySourcesGeneratorConfigured()

    override fun energySourcesBatteryConfigured() =
        currentMonitor()?.energySources?.contains(Monitor.EnergySources.Battery) == true

    override fun solarConfiguredOnly() =
        solarConfigured() && !energySourcesBatteryConfigured() && !energySourcesGeneratorConfigured()

    override fun solarOrBatteryConfigured() = solarConfigured() || energySourcesBatteryConfigured()

    override fun solarAndBatteryConfigured() = solarConfigured() && energySourcesBatteryConfigured()

    override fun monitorDedicatedCircuitConfigured() =
        currentMonitor()?.auxPort == Monitor.AuxPortValue.DedicatedCircuits

    override fun monitorSplitServiceConfigured() = currentMonitor()?.auxPort == Monitor.AuxPortValue.SplitService

    /**
     * True only when the port is NoConfig and ignoreAuxPort is explicitly false; a missing monitor
     * gives null on both sides, which compares false.
     */
    override fun monitorAuxPortNeedsConfig() =
        currentMonitor()?.auxPort == Monitor.AuxPortValue.NoConfig && currentMonitor()?.ignoreAuxPort == false

    override fun monitorAuxPortNotConfigured() = currentMonitor()?.auxPort == Monitor.AuxPortValue.NoConfig

    override fun monitorAuxPortDisconnected() = currentMonitor()?.auxPort == Monitor.AuxPortValue.Disconnected

    override fun monitorEnergySystemConfigured() = currentMonitor()?.auxPort == Monitor.AuxPortValue.EnergySystem

    override fun monitorSupportsEthernet() = currentMonitor()?.isEthernetSupported == true

    override val partnerChannel: String?
        get() = monitorOverview?.partnerChannel

    override fun isNDIEnabled(): Boolean =
        monitorOverview?.ndiEnabled == true

    /**
     * A missing overview or device count counts as no devices; a count of 1 makes this true but
     * the two-device check below false.
     */
    override fun currentMonitorDiscoveredDevices() = monitorOverview?.numDevices?.let { it > 0 } ?: false

    override fun currentMonitorDiscovered2Devices() = monitorOverview?.numDevices?.let { it >= 2 } ?: false

    override val billingCost: Double?
        get() = currentMonitorAttributes?.cost

    override val billingCycleState: String?
        get() = currentMonitorAttributes?.state

    /**
     * The raw cycleStart is turned into the client value by getBillingCycleStartClientValue, which
     * also receives null when there are no attributes.
     */
    override val billingCycleStart: UInt?
        get() = getBillingCycleStartClientValue(currentMonitorAttributes?.cycleStart)

    override fun isBillingEnabled(): Boolean =
        currentMonitorAttributes?.showCost == true

    override fun isTimeOfUseEnabled(): Boolean =
        currentMonitorAttributes?.timeOfUseEnabled == true

    override val solarTimeOfUseEnabled get() = currentMonitorAttributes?.solarTimeOfUseEnabled == true

    override fun sellBackRate(): Double? = currentMonitorAttributes?.sellBackRate

    override fun homePostalCode(): String? = currentMonitorAttributes?.postalCode

    override fun homePowerRegion(): String? = currentMonitorAttributes?.powerRegion

    override fun isAmazonPurchaser(): Boolean =
        monitorOverview?.partnerChannel == "6-4"

    override val toGridThreshold: Int?
        get() = currentMonitorAttributes?.toGridThreshold

    override fun hasPanel() = currentMonitorAttributes?.panel != null

    override val utilityType: String?
        get() = monitorOverview?.monitor?.meter?.utilityType

    override fun dashboardCarbonCardHidden() = userSettings?.hideTrendsCarbonCard == true

    /**
     * handleAuthResponse stores the acceptance time in epoch milliseconds, so any value above zero
     * means the terms were accepted.
     */
    override fun isTOSAccepted(): Boolean =
        appSettings.tosAcceptanceDate > 0

    override fun isMeter(): Boolean =
        currentMonitor()?.hardwareType == Monitor.HardwareType.Meter

    override val senseBrandingType: SenseBranding
        get() = brandingManager.getBrandingType()

    override fun isMFAEnabled(): Boolean =
        appSettings.userData?.toptEnabled ?: false

    /**
     * Meters always count as done. For a monitor, the completion time plus one hour must be before
     * now in the monitor's zone: a completion at 10:00 gives false at 10:30 and true at 11:05, and
     * a missing completion time gives false.
     */
    override fun isSignalCheckDone(): Boolean =
        if (isMeter()) {
            true
        } else {
            signalCheckCompleteTimeMonitorTZ?.plusHours(1)
                ?.isBefore(nowDateTimeMTZ) ?: false
        }

    /**
     * isAppLaunch = true lets collectors tell a session restored at startup from a fresh login,
     * and the emit runs in a coroutine because it suspends.
     */
    override fun initAppLaunch() {
        FirebaseCrashlytics.getInstance().log("MonitorOverview: initAppLaunch()")
        if (isLoggedIn()) {
            coroutineScope.launch {
                _events.emit(SessionManager.Event.UserLoggedIn(isAppLaunch = true, null))
            }
        }
    }

    /**
     * Both public logout overloads end in logout with no delay.
     */
    override fun logoutUser(isUserIntended: Boolean) {
        logoutUser(null, isUserIntended)
    }

    override fun logoutUser(snackBarMessage: String?, isUserIntended: Boolean) {
        logout(snackBarMessage, null, isUserIntended)
    }

    /**
     * A delayed logout is always treated as user-intended; resetData and factoryReset use it to
     * sign out two minutes after success.
     */
    override fun delayedLogout(snackBarMessage: String, delayedBy: Long) {
        logout(snackBarMessage, delayedBy, true)
    }

    /**
     * handleAuthResponse runs in the caller's coroutine context here, while the MFA variant below
     * switches to the main dispatcher first.
     */
    override suspend fun authenticateUser(username: String, password: String): AuthResponse {
        Timber.d("Attempting to authenticate user")
        return restService.login(username, password).also {
            handleAuthResponse(it, username, false)
        }
    }

    override suspend fun authenticateUserMFA(username: String, mfaToken: String, code: String) =
        restService.loginMFA(mfaToken, code, DateUtil.nowAsIso8601String()).also {
            // withMainImmediate runs the block on the main dispatcher, without a redispatch when
            // the caller is already there.
            withMainImmediate {
                handleAuthResponse(it, username, false)
            }
        }

    override suspend fun resendEmailVerification() = restService.resendEmailVerification(userId = userId())

    override suspend fun resetPassword(email: String) = restService.forgotPassword(email)

    override suspend fun createAccount(
        username: String,
        password: String,
        serial: String?,
        timeZone: String?,
        isSubscribed: Boolean?,
        installTestResult: String?,
        consentEnabledPartnerIds: String?,
        consentDisabledPartnerIds: String?,
        registrationToken: String?
    ) {
        // Empty consent id strings are sent as null rather than as empty values.
        val response = restService.register(username, password, serial, timeZone, installTestResult, isSubscribed, consentEnabledPartnerIds?.takeIf { it.isNotEmpty() }, consentDisabledPartnerIds?.takeIf { it.isNotEmpty() }, registrationToken)
        //Ensure the account contains a monitor, otherwise stop the registration process
        if (response.monitors.isEmpty()) throw Exception()
        // The empty-list check above matters because handleAuthResponse reads monitors[0], so an
        // account with no monitor stops before any session state is written.
        handleAuthResponse(response, username, true)
    }

    override suspend fun createMeterAccount(
        email: String,
        password: String,
        timeZone: String,
        isSubscribed: Boolean,
        accessToken: String,
        meterAccountId: String,
        utilityType: String,
        meterSerial: String,
        address: String,
        city: String,
        postalCode: String,
        state: String
    ) {
        val response = restService.registerWithMeter(
            email,
            password,
            meterSerial,
            timeZone,
            isSubscribed,
            utilityType,
            meterAccountId,
            accessToken,
            address,
            city,
            postalCode,
            state
        )

        // Logs the new user id under the meter setup tag at error level, so the line is recorded
        // through that tag's logging path.
        Timber.tag(CrashlyticsTag.MeterSetup.tag).e("Register With Meter Result for user ${response.userId}")
        //Ensure the account contains a monitor, otherwise stop the registration process
        if (response.monitors.isEmpty()) throw Exception()
        handleAuthResponse(response, email, true)
    }

    /**
     * The server reset runs first; the local database and monitor features are cleared only if it
     * returns normally. Any exception, whether from the server or the local steps, is reported as
     * an Error event, and the logout is then not scheduled.
     */
    override suspend fun resetData(password: String) {
        try {
            restService.resetData(
                monitorId,
                password
            )
            senseDatabase.clearAllTables()
            monitorFeatureRepo.resetData()
            val message =
                appContext.getString(com.brasarix.strings.R.string.reset_data_success_2)
            // DateUtils.MINUTE_IN_MILLIS * 2 is 120000 ms, so the user is signed out two minutes
            // after the reset succeeds.
            delayedLogout(message, DateUtils.MINUTE_IN_MILLIS * 2)
            _events.emit(SessionManager.Event.ResetData)
        } catch (e: Exception) {
            _events.emit(SessionManager.Event.Error(e.toSenseError()))
        }
    }

    override suspend fun factoryReset(password: String, successMessage: Int) {
        try {
            // execute() runs the Retrofit call synchronously on the current thread; network
            // exceptions land in the outer catch, while HTTP error codes are handled by the
            // branches below.
            val response = restService.deleteAccount(
                accountId(),
                password
            ).execute()
            if (response.isSuccessful) {
                senseDatabase.clearAllTables()
                monitorFeatureRepo.resetData()
                val message = appContext.getString(successMessage)
                delayedLogout(
                    message,
                    DateUtils.MINUTE_IN_MILLIS * 2
                )
                _events.emit(SessionManager.Event.FactoryReset)
            } else {
                // Only a 403 body is read and parsed as SenseError JSON; an unreadable body or
                // malformed JSON gives an Error event with a null error, and so does every other
                // failing status code.
                if (response.code() == 403) {
                    val errorString = response.errorBody()?.let {
                        try {
                            it.string()
                        } catch (e: IOException) {
                            Timber.tag(CrashlyticsTag.FactoryReset.tag)
                                .e(e, "error parsing factory reset error")
                            null
                        }
                    }
                    if (errorString == null) {
                        _events.emit(SessionManager.Event.Error(null))
                    } else {
                        val senseError = try {
                            JsonUtil.jsonInstance.decodeFromString<SenseError?>(errorString)
                        } catch (e: SerializationException) {
                            Timber.e(e, "Cannot parse a ${typeOf<SenseError?>()} from the json string $errorString")
                            null
                        }
                        _events.emit(SessionManager.Event.Error(senseError))
                    }
                } else {
                    Timber.tag(CrashlyticsTag.FactoryReset.tag)
                        .e("generic error during factory reset")
                    _events.emit(SessionManager.Event.Error(null))
                }
            }
        } catch (e: Exception) {
            Timber.tag(CrashlyticsTag.FactoryReset.tag).e(e, "generic error during factory reset")
            _events.emit(SessionManager.Event.Error(e.toSenseError()))
        }
    }

    /**
     * The server call runs first, so if it throws, the local overview and the cache keep the old
     * zone.
     */
    override suspend fun setTimeZone(timeZone: String) {
        FirebaseCrashlytics.getInstance().log("MonitorOverview: saveTimeZone()")
        restService.setTimeZone(monitorId, timeZone)

        monitorOverview?.let {
            it.monitor.timeZone = timeZone
            appSettings.monitorOverview = it
        }
        // Setting monitor.timeZone in place does not pass through the monitorOverview setter, so
        // the cache has to be cleared explicitly here.
        synchronized(tzLock) { timeZoneCache = null }
    }

    /**
     * The change is allowed when the port already has the requested type or is Disconnected or
     * NoConfig; for example, a current port of Solar with a Generator request gives false, and a
     * missing monitor always gives false.
     */
    override fun monitorAuxPortConfigAllowed(type: Monitor.AuxPortValue?): Boolean {
        val currentPort = currentMonitor()?.auxPort
        return currentPort != null && (currentPort == type || currentPort == Monitor.AuxPortValue.Disconnected
            || currentPort == Monitor.AuxPortValue.NoConfig)
    }

    /**
     * Solar and battery states are captured before the overview is replaced so the change can be
     * detected. Example: if both were false and the new overview lists Solar among its energy
     * sources, one Unit is emitted. A null argument changes nothing.
     */
    override suspend fun saveMonitorOverview(monitorOverview: MonitorOverview?) {
        monitorOverview?.let {
            FirebaseCrashlytics.getInstance().log("MonitorOverview: saveMonitorOverview()")
            val solarConfigured = solarConfigured()
            val energySourcesBatteryConfigured = energySourcesBatteryConfigured()
            this.monitorOverview = it
            if (solarConfigured != solarConfigured() || energySourcesBatteryConfigured != energySourcesBatteryConfigured()) {
                _energySourcesUpdatedFlow.emit(Unit)
            }
            appSettings.monitorOverview = it
            waitingForMonitorOverview = false
            updateWiserSettings(it.monitor)
        }
    }

    /**
     * The attributes are set in place on the current monitor, and the whole overview is then
     * persisted; with no monitor the attributes are not kept. A TimeOfUseStateChanged event is
     * sent only when the new attributes carry a time-of-use value.
     */
    override fun saveMonitorAttributes(monitorAttributes: MonitorAttributes) {
        currentMonitor()?.monitorAttributes = monitorAttributes
        appSettings.monitorOverview = monitorOverview
        val isTOUEnabled = monitorAttributes.timeOfUseEnabled
        if (isTOUEnabled != null) {
            coroutineScope.launch {
                _events.emit(SessionManager.Event.TimeOfUseStateChanged(isTOUEnabled))
            }
        }
    }

    /**
     * This setter and the auxPort setters below change only the in-memory overview and its stored
     * copy, with no server call.
     */
    override fun setNdiEnabled(ndiEnabled: Boolean) {
        monitorOverview?.ndiEnabled = ndiEnabled
        appSettings.monitorOverview = monitorOverview
    }

    /**
     * The local flag is set and persisted before the server call, so it stays set even if the call
     * throws.
     */
    override suspend fun ignoreAuxPort() {
        monitorOverview?.monitor?.ignoreAuxPort = true
        appSettings.monitorOverview = monitorOverview
        restService.ignoreAuxPort(monitorId)
    }

    override fun setMonitorSolarConfigured() {
        monitorOverview?.monitor?.auxPort = Monitor.AuxPortValue.Solar
        appSettings.monitorOverview = monitorOverview
    }

    override fun setMonitorSplitServiceConfigured() {
        monitorOverview?.monitor?.auxPort = Monitor.AuxPortValue.SplitService
        appSettings.monitorOverview = monitorOverview
    }

    override fun setMonitorGeneratorConfigured() {
        monitorOverview?.monitor?.auxPort = Monitor.AuxPortValue.Generator
        appSettings.monitorOverview = monitorOverview
    }

    override fun setDedicatedCircuitsConfigured() {
        monitorOverview?.monitor?.auxPort = Monitor.AuxPortValue.DedicatedCircuits
        appSettings.monitorOverview = monitorOverview
    }

    /**
     * A null result is ignored, and a result without a version keeps the previously stored version
     * while the settings themselves are replaced.
     */
    override fun updateUserSettings(userSettingsResult: UserSettingsResult?) {
        userSettingsResult?.let {
            userSettings = it.userSettings
            it.version?.let { version ->
                appSettings.userSettingsVersion = version
            }
            appSettings.userSettingsData = it
        }
    }

    override suspend fun enableMFA(password: String) =
        restService.enableMFA(userId(), password, DateUtil.nowAsIso8601String())

    override suspend fun disableMFA(password: String) {
        restService.disableMFA(userId(), password)
    }

    override suspend fun verifyMFA(code: String) {
        restService.verifyMFA(userId(), code, DateUtil.nowAsIso8601String())
    }

    override suspend fun updateEmail(newEmail: String, password: String) {
        appSettings.userData = restService.updateEmail(userId(), newEmail, password)
    }

    override suspend fun updatePassword(oldPassword: String, newPassword: String) {
        restService.updatePassword(userId(), oldPassword, newPassword)
    }

    override suspend fun getUser() = restService.getUser(userId())

    override suspend fun getUserSettings() = restService.getUserSettings(userId())

    /**
     * A missing completion time counts as the check not being complete yet, so every time is
     * treated as before it.
     */
    override fun isTimeBeforeSignalCheckComplete(dateTime: ZonedDateTime): Boolean {
        val completeTime = signalCheckCompleteTimeMonitorTZ
        return completeTime == null || dateTime.isBefore(completeTime)
    }

    /**
     * The !! throws when no User is stored, and the catch turns that and any network failure into
     * a null token.
     */
    override suspend fun getIterableToken(): String? =
        try {
            restService.getIterableToken(userId(), email()!!).iterableToken
        } catch (e: Exception) {
            Timber.e(e, "Failed to get Iterable token")
            null
        }

    /**
     * Signs out with the unauthorized message and marks the sign-out as not user-intended.
     */
    override fun handleAuthFailure() {
        logoutUser(appContext.getString(com.brasarix.strings.R.string.unauthorized), false)
    }

    /**
     * The persisted session settings are removed inside runBlocking, so they are gone before the
     * method continues. Tokens, feature flags and the in-memory state are then cleared, and the
     * app is told to show its logged-out state. After that, in-flight calls are cancelled,
     * UserLoggedOut is emitted asynchronously, and the server logout is enqueued with its result
     * ignored.
     */
    override fun logout(snackBarMessage: String?, delayedBy: Long?, isUserIntended: Boolean) {
        runBlocking {
            senseSettings.remove(
                USER_DATA.asStringSetting(),
                USER_CREATE_TIME,
                NEW_DEVICE_FOUND_GUID,
                GOAL_EVENT_GUID,
                ALWAYS_ON_DETECTED,
                MONITOR_OVERVIEW.asStringSetting(),
                MONITOR_CHECKSUM,
                USER_SETTINGS_VERSION,
                USER_SETTINGS_DATA.asStringSetting(),
                LAST_TOU_EVENT_END_TIME,
                ACCOUNT_ID,
                MTU_OVERRIDE
            )
        }
        accessTokenProvider.clearTokens()
        featureFlags.clear()

        FirebaseCrashlytics.getInstance().log("MonitorOverview: logout()")
        // Going through the setter also drops the time zone cache.
        monitorOverview = null
        userSettings = null

        if (delayedBy == null) {
            SenseApp.instance?.logoutUser(snackBarMessage, isUserIntended)
        } else {
            SenseApp.instance?.delayedLogoutUser(snackBarMessage, delayedBy)
        }
        // Cancelling before the logout request is enqueued keeps that request out of the cancelled
        // set.
        serviceGenerator.cancelAllCalls()

        coroutineScope.launch {
            _events.emit(SessionManager.Event.UserLoggedOut)
        }

        restService.logout().enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) = Unit

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) = Unit
        })
    }

    override fun updateWiserSettings(monitor: Monitor?) {
        // && binds tighter than ||, so this is (monitor present and Wiser-branded serial) OR the
        // debug setting; the blocking settings read runs only when the left side is false.
        val isWiser = monitor != null && MonitorBrand.fromSerial(monitor.serialNumber).isWiserBranded || runBlocking {
            senseSettings.fetchOrDefault(DEBUG_FAKE_WISER_MONITOR)
        }
        if (isWiser) {
            themeUtil.setWiserMode()
        } else {
            themeUtil.setSenseMode()
        }
    }

    override suspend fun handleCreateAccountSuccess(
        authResponse: AuthResponse,
        email: String
    ) {
        handleAuthResponse(authResponse, email, true)
    }

    /**
     * Called after login, MFA login and registration. It persists the first monitor as the
     * overview, the user settings and the creation time, then hands the response to the token
     * provider. Only if that succeeds does it save the account id and User record, apply branding
     * and emit events.
     */
    override suspend fun handleAuthResponse(
        authResponse: AuthResponse,
        email: String,
        isRegister: Boolean
    ) {
        Timber.d("handleAuthResponse: user ${authResponse.userId}")

        // The acceptance time is stamped only on the first successful auth; an existing date is
        // kept.
        if (!isTOSAccepted()) {
            appSettings.tosAcceptanceDate = Date().time
        }

        FirebaseCrashlytics.getInstance().log("MonitorOverview: handleAuthResponse()")
        // Only the first monitor of the response becomes the current overview; the callers that
        // register have already checked that the list is not empty.
        monitorOverview = authResponse.monitors[0].let { MonitorOverview(it) }
        updateUserSettings(authResponse.userSettingsData)
        authResponse.dateCreated?.let { appSettings.userCreateTime = it.toInstant().toEpochMilli() }
        appSettings.monitorOverview = monitorOverview

        // When the token provider rejects the response, logout clears the overview and settings
        // just written, and the User record is never saved, so isLoggedIn stays false.
        if (!accessTokenProvider.processAuthResponse(authResponse)) {
            logout(isUserIntended = false)
            return
        }

        senseSettings.update(ACCOUNT_ID, authResponse.accountId)
        senseSettings.update(MTU_OVERRIDE, false)
        // The User is written as a plain string setting with a null default under USER_DATA's key,
        // which is the same form that readUser and logout use through asStringSetting.
        senseSettings.update(
            stringSetting(USER_DATA.key, null),
            senseSettings.stringSerializer.encodeToString(User(authResponse.userId, email = email))
        )
        updateWiserSettings(authResponse.monitors[0])

        // For a registration, UserRegistered is emitted before UserLoggedIn, so collectors see the
        // registration first.
        if (isRegister) {
            _events.emit(SessionManager.Event.UserRegistered)
        }
        _events.emit(SessionManager.Event.UserLoggedIn(isAppLaunch = false, abCohort = authResponse.abCohort))
    }

    /**
     * Meters use the sense string resource and monitors use the your_monitor string resource.
     */
    override fun hardwareName(context: Context): String =
        context.getString(
            if (isMeter()) {
                com.brasarix.strings.R.string.sense
            } else {
                com.brasarix.strings.R.string.your_monitor
            }
        )

    /**
     * Kotlin's lowercase() uses the invariant locale, so the result does not depend on the device
     * language's case rules.
     */
    override fun hardwareLabel(context: Context, allLower: Boolean): String =
        context.getString(hardwareLabelStringRes()).run {
            if (allLower) {
                lowercase()
            } else {
                this
            }
        }

    /**
     * The same meter test as hardwareName chooses the resource, so the label and name always agree
     * on hardware type.
     */
    override fun hardwareLabelStringRes(): Int =
        if (isMeter()) {
            com.brasarix.strings.R.string.meter
        } else {
            com.brasarix.strings.R.string.monitor
        }
}
