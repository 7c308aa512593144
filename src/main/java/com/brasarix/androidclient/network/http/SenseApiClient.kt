// The REST client object of the older data-binding screens, over the project's legacy SenseRestService.
package com.brasarix.androidclient.network.http

import android.os.Handler
import android.os.Looper
import com.brasarix.account.AccountManager
import com.brasarix.androidclient.model.CompareResult
import com.brasarix.androidclient.model.ConnectionTestFullResult
import com.brasarix.androidclient.model.DataSharingEntry
import com.brasarix.androidclient.model.DeviceInventory
import com.brasarix.androidclient.model.FeedbackProblemType
import com.brasarix.androidclient.model.FeedbackType
import com.brasarix.models.HistoryOverview
import com.brasarix.androidclient.model.IntegrationStatusItem
import com.brasarix.androidclient.model.MonitorAttributes
import com.brasarix.androidclient.model.MonitorAttributes.ChangeFlag
import com.brasarix.androidclient.model.MonitorAttributesOptions
import com.brasarix.androidclient.model.NotificationSettings
import com.brasarix.androidclient.model.Tags
import com.brasarix.androidclient.model.TrendScale
import com.brasarix.androidclient.model.UserSettingsResult
import com.brasarix.androidclient.util.AppSettings
import com.brasarix.core.model.SenseError
import com.brasarix.core.network.SenseCoreApiClient
import com.brasarix.date.DateUtil
import com.brasarix.goals.GoalsRepository
import com.brasarix.models.DeviceId
import com.brasarix.models.GoalNotificationsItem
import com.brasarix.models.GoalNotificationsStats
import com.brasarix.network.Environment
import com.brasarix.utils.SenseCore
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.io.IOException
import java.util.Date
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import timber.log.Timber

/**
 * Each call goes out on the app's own OkHttpClient (NetworkingModule: environment URL, client
 * headers, bearer token, token renewal), with the paths of the legacy SenseRestService and Jackson
 * for the legacy models. The user and monitor are the ones the app's AccountManager holds at call
 * time. Listeners are called on the main thread: onSuccess with the parsed body, or onError with
 * the server's error body (status, error_reason), else with the HTTP message or the transport
 * failure.
 */
object SenseApiClient {

    /**
     * One mapper serves the Retrofit converter, the inventory body in saveDeviceInventory and
     * error parsing in readError, so all three read and write fields the same way.
     */
    private val objectMapper = ObjectMapper().apply {
        // An enum value the app does not know becomes null instead of failing the whole response.
        enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL)
        // Fields that the legacy models do not declare are skipped, so extra fields from the
        // server do not fail parsing.
        disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
    }

    /**
     * Looked up on every access rather than stored, so the object needs nothing at class load.
     * Each access requires SenseCore.appContext to be set and the Hilt singleton component to
     * exist.
     */
    private val entryPoint: SenseApiClientEntryPoint
        get() = EntryPoints.get(SenseCore.appContext, SenseApiClientEntryPoint::class.java)

    /**
     * Each read goes back through the entry point, so every request uses the account manager of
     * the app's component at that moment.
     */
    val accountManager: AccountManager get() = entryPoint.getAccountManager()

    val appSettings: AppSettings get() = entryPoint.appSettings()

    /**
     * Built on the first request, which must come after the Hilt graph exists, and then reused for
     * as long as the process lives.
     */
    private val restService: SenseRestService by lazy {
        // Retrofit's callbackExecutor posts every onResponse and onFailure through this handler,
        // which is how the listeners end up on the main thread.
        val mainHandler = Handler(Looper.getMainLooper())
        // Built against the Production URL like the app's ServiceGenerator; the client's
        // SenseUrlInterceptor moves each request to the selected environment.
        Retrofit.Builder()
            .baseUrl("${Environment.Production.apiUrl}/")
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .client(entryPoint.okHttpClient())
            .callbackExecutor { mainHandler.post(it) }
            .build()
            .create(SenseRestService::class.java)
    }

    /**
     * Set while a completeSolarSetup request is in flight; further calls are dropped until it ends.
     */
    private var pendingSolarCompleteRequest = false

    /**
     * Coroutines launched here run on the main dispatcher. Nothing in this object cancels the
     * scope.
     */
    private val mainScope = MainScope()

    /**
     * The scale is sent by its enum constant name. The date goes through toInstant and
     * DateUtil.getDateString, and the deviceId is passed as is, null included.
     */
    fun getHistoryOverview(
        deviceId: String?,
        scale: TrendScale,
        date: Date,
        listener: SenseCoreApiClient.Listener<in HistoryOverview>?
    ) {
        restService.getHistoryOverview(
            accountManager.monitorId,
            scale.name,
            DateUtil.getDateString(date.toInstant()),
            deviceId
        ).enqueue(ListenerCallback(listener))
    }

    fun getCompareResult(listener: SenseCoreApiClient.Listener<in CompareResult>?) {
        restService.getCompareResult(accountManager.monitorId).enqueue(ListenerCallback(listener))
    }

    /**
     * The client is sent as "android"; the problem type only with a problem report.
     */
    fun sendFeedback(
        feedback: String?,
        feedbackType: FeedbackType?,
        problemType: FeedbackProblemType?,
        listener: SenseCoreApiClient.Listener<in ResponseBody>?,
        deviceId: String?
    ) {
        // The arguments are positional and must stay in the order of
        // SenseRestService.sendFeedback. The enums are sent by toString(), or null when absent.
        restService.sendFeedback(
            accountManager.userId(),
            accountManager.monitorId,
            feedbackType?.toString(),
            problemType?.toString(),
            "android",
            feedback,
            deviceId
        ).enqueue(ListenerCallback(listener))
    }

    /**
     * A goal's stats, read through the goals repository of the app's goal editor, whose model
     * reads the server's field names; a null deviceId leaves the device out.
     */
    fun getUsageNotificationsStats(
        listener: SenseCoreApiClient.Listener<in GoalNotificationsStats>?,
        timeConstraint: GoalNotificationsItem.TimeConstraint,
        measurement: GoalNotificationsItem.Measurement,
        unit: GoalNotificationsItem.MeasurementUnit,
        deviceId: String?
    ) {
        // Launched on the main scope, so the listener runs on the main thread, like the Retrofit
        // callbacks.
        mainScope.launch {
            val stats = try {
                // The device string is matched against DeviceId.entries by value. Both null and an
                // unknown string give null, so both leave the device out.
                entryPoint.goalEditRepository().getUsageNotificationStats(
                    timeConstraint, measurement, unit, DeviceId.entries.firstOrNull { it.value == deviceId })
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine ends as cancelled and is not reported
                // to the listener as an error.
                throw e
            } catch (e: Exception) {
                Timber.e(e)
                // An HttpException is read through readError like a Retrofit error body; for
                // example, a 404 with an unparseable body gives SenseError("404", message). Any
                // other exception becomes a SenseError that carries only its message.
                listener?.onError((e as? HttpException)?.response()?.let(::readError) ?: SenseError(errorReason = e.message))
                return@launch
            }
            // Reached only when the repository returned without throwing; the stats are passed on
            // as returned.
            listener?.onSuccess(stats)
        }
    }

    fun getNotificationSettings(listener: SenseCoreApiClient.Listener<in NotificationSettings>?) {
        // Notification settings are read and written per pair of user and monitor.
        restService.getNotificationSettings(accountManager.userId(), accountManager.monitorId)
            .enqueue(ListenerCallback(listener))
    }

    fun updateNotificationSettings(
        changedSettings: Map<String, Boolean>,
        listener: SenseCoreApiClient.Listener<in NotificationSettings>?
    ) {
        // Only the keys in changedSettings are sent, and the reply is parsed as
        // NotificationSettings.
        restService.updateNotificationSettings(
            accountManager.userId(),
            accountManager.monitorId,
            changedSettings
        ).enqueue(ListenerCallback(listener))
    }

    fun getUserSettings(listener: SenseCoreApiClient.Listener<in UserSettingsResult>?) {
        // Keyed by the user id alone, with no monitor.
        restService.getUserSettings(accountManager.userId()).enqueue(ListenerCallback(listener))
    }

    fun getIntegrations(listener: SenseCoreApiClient.Listener<in List<IntegrationStatusItem>>?) {
        restService.getIntegrations(accountManager.monitorId).enqueue(ListenerCallback(listener))
    }

    fun getIntegration(
        listener: SenseCoreApiClient.Listener<in List<IntegrationStatusItem>>?,
        type: Tags.IntegrationType
    ) {
        // Filtered by integration type, but the reply is still a list.
        restService.getIntegration(accountManager.monitorId, type).enqueue(ListenerCallback(listener))
    }

    fun integrationSetup(
        listener: SenseCoreApiClient.Listener<in IntegrationStatusItem>?,
        type: Tags.IntegrationType
    ) {
        // The third argument to integrationSetup is always sent as null.
        restService.integrationSetup(accountManager.monitorId, type, null)
            .enqueue(ListenerCallback(listener))
    }

    fun hueSetup(
        token: String?,
        deviceName: String?,
        deviceUniqueId: String?,
        listener: SenseCoreApiClient.Listener<in IntegrationStatusItem>?
    ) {
        // The token and names are passed as given, nulls included.
        restService.hueSetup(accountManager.monitorId, token, deviceName, deviceUniqueId)
            .enqueue(ListenerCallback(listener))
    }

    fun deleteIntegrationWithId(integrationId: Int?, listener: SenseCoreApiClient.Listener<in ResponseBody>?) {
        // The integrationId may be null and is passed as is.
        restService.deleteIntegrationWithId(accountManager.monitorId, integrationId)
            .enqueue(ListenerCallback(listener))
    }

    fun getNestAuthUri(listener: SenseCoreApiClient.Listener<in ResponseBody>?) {
        // The platform argument is always "android". The reply is an unparsed ResponseBody, which
        // the listener must read and can read only once.
        restService.getNestAuthUri(accountManager.monitorId, "android").enqueue(ListenerCallback(listener))
    }

    fun getEcobeeAuthUri(listener: SenseCoreApiClient.Listener<in ResponseBody>?) {
        restService.getEcobeeAuthUri(accountManager.monitorId, "android").enqueue(ListenerCallback(listener))
    }

    fun getMonitorAttributesOptions(listener: SenseCoreApiClient.Listener<in MonitorAttributesOptions>?) {
        // The request carries neither a user id nor a monitor id.
        restService.monitorAttributesOptions().enqueue(ListenerCallback(listener))
    }

    /**
     * Sends only the attributes named in changeFlags; the others go as null and are left out of
     * the form.
     */
    fun postMonitorAttributes(
        monitorAttributes: MonitorAttributes?,
        changeFlags: Set<ChangeFlag>,
        listener: SenseCoreApiClient.Listener<in MonitorAttributes>?
    ) {
        // changed() returns the value only when its flag is in changeFlags. For example, with
        // {Name} only, the name is sent and the other thirteen attributes are null.
        fun <T> changed(flag: ChangeFlag, value: T?): T? = if (flag in changeFlags) value else null
        // run makes the attributes `this`, which may be null; in that case every attribute
        // argument is null and only the monitor id goes out.
        monitorAttributes.run {
            restService.postMonitorAttributes(
                accountManager.monitorId,
                changed(ChangeFlag.Name, this?.name),
                changed(ChangeFlag.State, this?.state),
                changed(ChangeFlag.Cost, this?.cost),
                changed(ChangeFlag.CycleStart, this?.cycleStart),
                changed(ChangeFlag.BasementType, this?.basementType),
                changed(ChangeFlag.HomeSize, this?.homeSize),
                changed(ChangeFlag.HomeType, this?.homeType),
                changed(ChangeFlag.NumberOfOccupants, this?.numberOfOccupants),
                changed(ChangeFlag.OccupancyType, this?.occupancyType),
                changed(ChangeFlag.YearBuiltType, this?.yearBuiltType),
                changed(ChangeFlag.PostalCode, this?.postalCode),
                changed(ChangeFlag.SellBackRate, this?.sellBackRate),
                changed(ChangeFlag.ShowCost, this?.showCost),
                changed(ChangeFlag.SolarTimeOfUse, this?.solarTimeOfUseEnabled)
            ).enqueue(ListenerCallback(listener))
        }
    }

    fun getDeviceInventory(listener: SenseCoreApiClient.Listener<in DeviceInventory>?) {
        restService.getDeviceInventory(accountManager.monitorId).enqueue(ListenerCallback(listener))
    }

    /**
     * The inventory, usually only the entries the user changed, is posted as JSON.
     */
    fun saveDeviceInventory(
        deviceInventory: DeviceInventory,
        listener: SenseCoreApiClient.Listener<in DeviceInventory>?
    ) {
        // Serialized with the same ObjectMapper used for parsing, so field names match, and sent
        // with the JSON media type.
        val body = objectMapper.writeValueAsString(deviceInventory).toRequestBody(JSON)
        restService.postDeviceInventory(accountManager.monitorId, body).enqueue(ListenerCallback(listener))
    }

    fun changeNDTStatus(enable: Boolean, listener: SenseCoreApiClient.Listener<in ResponseBody>?) {
        // Enabling and disabling use two separate endpoints, and both replies are returned raw.
        val call = if (enable) {
            restService.enableNDT(accountManager.monitorId)
        } else {
            restService.disableNDT(accountManager.monitorId)
        }
        call.enqueue(ListenerCallback(listener))
    }

    /**
     * The partners' data-sharing entries for a monitor serial, as read before an account exists.
     */
    fun getDataSharing(
        monitorSerial: String?,
        listener: SenseCoreApiClient.Listener<in List<DataSharingEntry>>?
    ) {
        // Uses no account state; the serial may be null and is passed as is.
        restService.getDataSharingEntries(monitorSerial).enqueue(ListenerCallback(listener))
    }

    fun getDataSharingEntryForPartner(
        listener: SenseCoreApiClient.Listener<in DataSharingEntry>?,
        partnerId: Int?
    ) {
        // The partnerId may be null and is passed as is; the reply is a single entry.
        restService.getDataSharingEntryForPartner(accountManager.monitorId, partnerId)
            .enqueue(ListenerCallback(listener))
    }

    fun updateDataSharingConsent(
        partnerId: Int?,
        consentEnabled: Boolean,
        listener: SenseCoreApiClient.Listener<in DataSharingEntry>?
    ) {
        restService.updateDataSharingConsent(accountManager.monitorId, partnerId, consentEnabled)
            .enqueue(ListenerCallback(listener))
    }

    /**
     * Signed in, the results are posted for the monitor id with its software version; before an
     * account exists, to the public endpoint keyed by the serial.
     */
    fun getConnectionTestFullResult(
        monitorSerial: String?,
        connectionTestResults: String,
        monitorSWVersion: String?,
        listener: SenseCoreApiClient.Listener<in ConnectionTestFullResult>?
    ) {
        // The results string is sent unchanged with the JSON media type and is not re-encoded.
        val body = connectionTestResults.toRequestBody(JSON)
        // Login state is checked at call time. The public path ignores monitorSWVersion, and the
        // signed-in path ignores monitorSerial.
        val call = if (accountManager.isLoggedIn()) {
            restService.getNetworkTestsFullResult(accountManager.monitorId, monitorSWVersion, body)
        } else {
            restService.getNetworkTestsFullResultPublic(monitorSerial, body)
        }
        call.enqueue(ListenerCallback(listener))
    }

    fun upgradeMonitor(listener: SenseCoreApiClient.Listener<in ResponseBody>?) {
        restService.upgradeMonitor(accountManager.monitorId).enqueue(ListenerCallback(listener))
    }

    /**
     * Success is a reply whose JSON "status" is "ok", reported as onSuccess(null); a reply with
     * another status calls neither callback.
     */
    fun solarSetupAction(listener: SenseCoreApiClient.Listener<in Nothing?>?, action: String?) {
        // Uses its own Callback instead of ListenerCallback, because success depends on the body's
        // status field as well as on the HTTP code.
        restService.startSolarSetup(accountManager.monitorId, action).enqueue(
            object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // A null listener ends handling here, before the body is read or the pending
                    // flag is touched.
                    listener ?: return
                    if (!response.isSuccessful) {
                        // For example, a 500 whose body is not a SenseError gives
                        // SenseError("500", response message).
                        listener.onError(readError(response))
                        return
                    }
                    try {
                        // A missing body reads as "", which JSONObject rejects, and the exception
                        // is caught below. optString gives "" for a missing status, so only an
                        // exact "ok" counts.
                        if (JSONObject(response.body()?.string().orEmpty()).optString("status") == "ok") {
                            listener.onSuccess(null)
                            return
                        }
                    } catch (e: JSONException) {
                        // Parse and read failures are only logged, and control falls through to
                        // the flag reset without any callback.
                        Timber.d(e)
                    } catch (e: IOException) {
                        Timber.d(e)
                    }
                    // For the complete action, a reply that is not "ok" still ends the in-flight
                    // state, so completeSolarSetup can be called again even though its listener
                    // hears nothing.
                    if (action == "complete") pendingSolarCompleteRequest = false
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    Timber.e(t)
                    // Transport failures, such as no connection, reach onError with the
                    // throwable's message, which may be null.
                    listener?.onError(SenseError(errorReason = t.message))
                }
            }
        )
    }

    /**
     * Marks the monitor solar-configured in the app's account once the server accepts.
     */
    fun completeSolarSetup(listener: SenseCoreApiClient.Listener<in Nothing?>?) {
        // A second call while a request is in flight returns at once, and its listener is never
        // called.
        if (pendingSolarCompleteRequest) return
        // The flag is set before the request goes out, so a call made from any callback already
        // sees it.
        pendingSolarCompleteRequest = true
        // Wraps the caller's listener so the flag clears on every outcome that solarSetupAction
        // reports. A non-ok status is covered by solarSetupAction's own reset.
        solarSetupAction(object : SenseCoreApiClient.Listener<Any?> {
            override fun onSuccess(result: Any?) {
                // The account is marked before the flag clears and the caller is told, so the
                // caller sees the monitor as solar-configured when onSuccess runs.
                accountManager.setMonitorSolarConfigured()
                pendingSolarCompleteRequest = false
                listener?.onSuccess(null)
            }

            // HTTP errors and transport failures both arrive here, clearing the flag so the user
            // can retry.
            override fun onError(error: SenseError) {
                pendingSolarCompleteRequest = false
                listener?.onError(error)
            }
        }, "complete")
    }

    /**
     * The media type shared by the inventory body and the connection-test body.
     */
    private val JSON = "application/json; charset=utf-8".toMediaType()

    /**
     * Turns a failed response into a SenseError: the error body parsed as SenseError when
     * possible, else one built from the HTTP code and message. The error body can be read only
     * once, so each response should pass through here once.
     */
    private fun readError(response: Response<*>): SenseError {
        // Reading the error body can throw an IOException; it is logged and treated as no body.
        val body = try {
            response.errorBody()?.string()
        } catch (e: IOException) {
            Timber.e(e)
            null
        }
        // Jackson's parse exceptions are IOExceptions, so this catch also covers a body that is
        // not valid SenseError JSON.
        val error = body?.let {
            try {
                objectMapper.readValue(it, SenseError::class.java)
            } catch (e: IOException) {
                Timber.e(e, "Cannot read a SenseError from $it")
                null
            }
        }
        // Fallback when there is no body or it fails to parse: the status code as text and the
        // HTTP reason phrase.
        return error ?: SenseError(response.code().toString(), response.message())
    }

    /**
     * Adapts a Retrofit callback to a listener. Every Retrofit call here uses it except
     * solarSetupAction.
     */
    private class ListenerCallback<T>(
        private val listener: SenseCoreApiClient.Listener<in T>?
    ) : Callback<T> {

        override fun onResponse(call: Call<T>, response: Response<T>) {
            // With no listener, the result is discarded, but the request still ran.
            listener ?: return
            // Success means a 2xx status. A reply without a body, such as a 204, passes null to
            // onSuccess.
            if (response.isSuccessful) {
                listener.onSuccess(response.body())
            } else {
                listener.onError(readError(response))
            }
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            Timber.e(t)
            listener?.onError(SenseError(errorReason = t.message))
        }
    }

    /**
     * Lets this plain object, which Hilt cannot inject, pull four bindings from the app's
     * singleton component on demand.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface SenseApiClientEntryPoint {
        fun okHttpClient(): OkHttpClient

        fun getAccountManager(): AccountManager

        fun appSettings(): AppSettings

        fun goalEditRepository(): GoalsRepository
    }
}
