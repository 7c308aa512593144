/*
 * Declares the account contract the app reads for the signed-in user and their current monitor:
 * login, MFA, registration, logout, password and email changes, monitor configuration flags,
 * monitor time-zone helpers, billing and energy-source settings. Events and energy-source updates
 * each have a writable MutableSharedFlow declared beside a read-only Flow, so implementers can
 * emit while callers collect. The authenticate calls return a nullable AuthResponse, and
 * handleAuthResponse takes such a response together with the email and whether it came from
 * registration. monitorOverview, timeZoneCache and userSettings are mutable properties that the
 * save and update methods can replace.
 */
package com.brasarix.account

import android.content.Context
import com.brasarix.account.models.MFASetup
import com.brasarix.account.models.User
import com.brasarix.branding.SenseBranding
import com.brasarix.models.AuthResponse
import com.brasarix.models.Monitor
import com.brasarix.models.MonitorAttributes
import com.brasarix.models.MonitorOverview
import com.brasarix.models.PartnerContent
import com.brasarix.models.UserSettings
import com.brasarix.models.UserSettingsResult
import com.brasarix.network.SessionManager
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.ResponseBody

interface AccountManager {

    /**
     * Only the writable side is declared here; the interface doesn't tie it to events, so
     * implementers decide whether both expose one stream.
     */
    val _events: MutableSharedFlow<SessionManager.Event>
    val events: Flow<SessionManager.Event>
    /**
     * Nullable because no overview may have been loaded; waitingForMonitorOverview is a separate
     * flag rather than being inferred from null.
     */
    var monitorOverview: MonitorOverview?
    var waitingForMonitorOverview: Boolean
    val monitorSerial: String?

    val monitorId: Int?
    val meterId: String?
    val currentMonitorId: Int?
    fun hardwareLabel(context: Context, allLower: Boolean = false): String
    fun hardwareName(context: Context): String
    fun isMeter(): Boolean
    fun isLoggedIn(): Boolean
    fun isTOSAccepted(): Boolean
    fun hasPanel(): Boolean

    fun monitorDedicatedCircuitConfigured(): Boolean
    fun isMFAEnabled(): Boolean
    fun monitorAuxPortConfigAllowed(type: Monitor.AuxPortValue?): Boolean
    fun monitorAuxPortNeedsConfig(): Boolean
    fun monitorEnergySystemConfigured(): Boolean
    fun monitorAuxPortDisconnected(): Boolean
    fun monitorAuxPortNotConfigured(): Boolean
    fun monitorSplitServiceConfigured(): Boolean
    fun monitorSolarConfigured(): Boolean
    fun monitorGeneratorConfigured(): Boolean
    fun monitorSupportsEthernet(): Boolean

    /**
     * monitorTimeZone can be null, while monitorTimeZoneOrDefault must always yield a ZoneId, so
     * callers needing a zone should use the latter.
     */
    val monitorTimeZone: String?
    val monitorTimeZoneOrDefault: ZoneId
    /**
     * tzLock is typed Any?, so an implementation can use it as the monitor object of synchronized
     * blocks around this cache.
     */
    var timeZoneCache: ZoneId?
    val tzLock: Any?
    val nowDateTimeMTZ: ZonedDateTime
    val nowDateMTZ: LocalDate
    val signalCheckCompleteTimeMonitorTZ: ZonedDateTime?
    fun isTimeBeforeSignalCheckComplete(dateTime: ZonedDateTime): Boolean
    val userDateCreated: Long
    val billingCost: Double?
    val billingCycleStart: UInt?
    val billingCycleState: String?
    val billingIsEnabled: Boolean
    fun isBillingEnabled(): Boolean
    val utilityType: String?
    val partnerChannel: String?
    val senseBrandingType: SenseBranding
    fun dashboardCarbonCardHidden(): Boolean
    fun energySourcesSolarConfigured(): Boolean
    fun energySourcesBatteryConfigured(): Boolean
    fun isEnergySourcesBatteryConfigured(): Boolean
    fun energySourcesGeneratorConfigured(): Boolean
    fun setNdiEnabled(ndiEnabled: Boolean)
    val toGridThreshold: Int?
    fun sellBackRate(): Double?
    fun isAmazonPurchaser(): Boolean
    /**
     * Emits Unit, so collectors learn only that energy sources changed and must re-read the values
     * themselves.
     */
    val _energySourcesUpdatedFlow: MutableSharedFlow<Unit>
    val energySourcesUpdatedFlow: Flow<Unit>
    fun currentMonitor(): Monitor?
    val currentMonitorAttributes: MonitorAttributes?
    fun currentMonitorDiscoveredDevices(): Boolean

    fun currentMonitorDiscovered2Devices(): Boolean

    fun solarOrBatteryConfigured(): Boolean
    fun solarAndBatteryConfigured(): Boolean
    fun isSolarConfigured(): Boolean
    fun solarConfigured(): Boolean
    fun solarConfiguredOnly(): Boolean
    fun generatorConfigured(): Boolean
     fun isNDIEnabled(): Boolean
    fun isTimeOfUseEnabled(): Boolean
    val solarTimeOfUseEnabled: Boolean
    fun homePostalCode(): String?

    fun homePowerRegion(): String?
    fun isBillingCycleSet(): Boolean

    suspend fun getIterableToken(): String?
    suspend fun getUser(): User?

    fun handleAuthFailure()
    fun initAppLaunch()
    /**
     * Returns null as well as a response, so callers must handle the absent case before calling
     * handleAuthResponse.
     */
    suspend fun authenticateUser(username: String, password: String): AuthResponse?

    suspend fun authenticateUserMFA(username: String, mfaToken: String, code: String): AuthResponse?
    suspend fun handleAuthResponse(authResponse: AuthResponse, email: String, isRegister: Boolean)

    suspend fun handleCreateAccountSuccess(authResponse: AuthResponse, email: String)

    /**
     * Every field is non-null here, unlike createAccount, and nothing is returned.
     */
    suspend fun createMeterAccount(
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
        state: String,
    )

    /**
     * All fields but username and password are nullable, matching the optional fields of the
     * register endpoint.
     */
    suspend fun createAccount(
        username: String, password: String, serial: String?, timeZone: String?,
        isSubscribed: Boolean?, installTestResult: String?,
        consentEnabledPartnerIds: String?, consentDisabledPartnerIds: String?, registrationToken: String?)

    fun userId() : Int
    fun email() : String?

    suspend fun enableMFA(password: String) : MFASetup
    suspend fun verifyMFA(code: String)

    suspend fun disableMFA(password: String)
    fun logoutUser(snackBarMessage: String?, isUserIntended: Boolean)

    fun logoutUser(isUserIntended: Boolean);

    /**
     * @param snackBarMessage Optional message to display after logging out
     * @param delayedBy       Time in ms to wait before logging out.
     * @param isUserIntended  true if logout is initiated by the user and false if it's called due to a token expiry
     */

    fun logout(snackBarMessage: String? = null, delayedBy: Long? = null, isUserIntended: Boolean)

    /**
     * @param snackBarMessage Message to display after logging out
     * @param delayedBy       Time in ms to wait before logging out.
     */
    fun delayedLogout(snackBarMessage: String, delayedBy: Long)
    suspend fun updatePassword(oldPassword: String, newPassword: String)
    /**
     * The annotation declares the checked exception for Java callers, who otherwise could not
     * catch it.
     */
    @Throws(InterruptedException::class)
    suspend fun updateEmail(newEmail: String, password: String)
    suspend fun resendEmailVerification() : User?


    suspend fun resetPassword(email: String): ResponseBody?

    suspend fun setTimeZone(timeZone: String)

    suspend fun resetData(password: String)

    /**
     * successMessage is an Int, unlike the String messages taken by the logout methods.
     */
    suspend fun factoryReset(password: String, successMessage: Int)

    fun saveMonitorAttributes(monitorAttributes: MonitorAttributes)

    suspend fun saveMonitorOverview(monitorOverview: MonitorOverview?)
    suspend fun ignoreAuxPort()
    suspend fun getUserSettings(): UserSettingsResult?
    var userSettings: UserSettings?

    val restService: AccountManagerRestService
    fun updateUserSettings(userSettingsResult: UserSettingsResult?)
    fun setDedicatedCircuitsConfigured()
    fun setMonitorSplitServiceConfigured()
    fun setMonitorSolarConfigured()
    fun setMonitorGeneratorConfigured()
    fun accountId(): Long
    fun hardwareLabelStringRes(): Int
    val partnerContent: PartnerContent?
    fun isSignalCheckDone(): Boolean

    /**
     * monitor defaults to null, so callers may invoke it with no arguments.
     */
    fun updateWiserSettings(monitor: Monitor? = null)
}
