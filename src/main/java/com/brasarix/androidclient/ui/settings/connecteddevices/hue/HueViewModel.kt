/*
 * Pairs the app with a Philips Hue bridge and keeps the Sense integration record for it in step.
 * Bridge discovery fetches a list of bridges over OkHttp. In normal mode the list goes to the
 * screen. In reconnect mode every bridge's config is fetched, and the bridge whose MAC equals the
 * stored integration item's deviceUniqueId is connected. Connecting posts to the bridge until its
 * link button is pressed, reads the config with the returned username, and saves username, name
 * and MAC through SenseApiClient. Progress reaches the UI as HueState values; integration status
 * and deletion have their own LiveData.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.hue

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brasarix.connectiondevices.model.HueBridgeConfig
import com.brasarix.connectiondevices.model.HueBridgeResult
import com.brasarix.models.IntegrationStatusItem
import com.brasarix.models.SenseError
import com.brasarix.models.Tags
import com.brasarix.network.ApiListener
import com.brasarix.network.Logger
import com.brasarix.network.SenseApiClient
import com.brasarix.settings.SenseSettings
import com.brasarix.settings.StringSetting
import com.brasarix.settings.stringSetting
import com.brasarix.utils.JsonUtil
import java.io.IOException
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.reflect.typeOf
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * Every OkHttp handler runs on an OkHttp background thread and reaches the view model through
 * viewModelWeakReference. The backend listeners write the LiveData fields directly.
 */
class HueViewModel @Inject constructor(
    private val senseApiClient: SenseApiClient,
    private val logger: Logger,
    private val senseSettings: SenseSettings
) : ViewModel() {
    /**
     * The discovery URL is read from settings at each discovery start, and the default is used
     * when no value is stored.
     */
    companion object {
        /** The service that lists the Hue bridges on the phone's network. */
        val HUE_DISCOVERY_URL: StringSetting = stringSetting(key = "hue_discovery_url", defaultValue = "https://discovery.meethue.com")
    }

    /**
     * Kept so that the no-argument startBridgeDiscovery repeats the last mode, and so
     * handleBridgeDiscoverySuccess can choose between showing the list and matching configs.
     */
    private var isReconnect: Boolean = false
    /**
     * Set by connectToBridge. Its ipAddress builds the config URL in handleAuthenticated, so it
     * must be set before authentication succeeds.
     */
    private var selectedHueBridge: HueBridgeResult? = null

    /**
     * Filled only after a config parses in handleAuthenticatedSuccess. Its name and MAC are what
     * saveBridgeDetailsOnServer sends.
     */
    var selectedHueBridgeConfig: HueBridgeConfig? = null
        private set
    /**
     * Stays empty until the push-button POST returns a "success" entry.
     */
    private var bridgeUsername: String = ""
    /**
     * Holds the reconnect config calls still in flight. OkHttp threads add, remove and cancel
     * entries, so every access locks on the list. An empty list means the last answer has arrived.
     */
    private val renewRequestCalls = ArrayList<Call>()

    /**
     * Result of requestDeleteIntegrationStatusItem, posted once per request.
     */
    sealed class DeleteIntegrationState {
        object Deleted : DeleteIntegrationState()
        data class Error(val senseError: SenseError?) : DeleteIntegrationState()
    }

    /**
     * Normal path: Idle, BridgeDiscoveryRunning, BridgeDiscoveryResults, Connecting, NetworkSaved.
     * Reconnect skips BridgeDiscoveryResults and goes from discovery straight to Connecting when a
     * MAC matches. Each stage has its own error state.
     */
    sealed class HueState {
        object Idle : HueState() // Initial state
        object BridgeDiscoveryRunning : HueState()
        object BridgeDiscoveryError : HueState()
        class BridgeDiscoveryResults(val bridgeResults: List<HueBridgeResult>) : HueState()
        object Connecting : HueState()
        object ConnectionError : HueState()
        object NetworkSaved : HueState()
        object NetworkSaveError : HueState()
    }

    // Network client and helpers:
    private val okHttpClient = OkHttpClient.Builder()
        .addInterceptor(logger.getLoggingInterceptor())
        .build()

    // LiveData
    private val hueStateLiveData = MutableLiveData<HueState>(HueState.Idle)
    val hueState: LiveData<HueState> = hueStateLiveData

    private val integrationStatusItemLiveData = MutableLiveData<IntegrationStatusItem>()
    val integrationStatusItem: LiveData<IntegrationStatusItem> = integrationStatusItemLiveData

    private val integrationStatusItemErrorLiveData = MutableLiveData<SenseError>()
    val integrationStatusItemError: LiveData<SenseError> = integrationStatusItemErrorLiveData

    private val deleteIntegrationStatusItemLiveData = MutableLiveData<DeleteIntegrationState>()
    /**
     * Emits Deleted or Error only after requestDeleteIntegrationStatusItem found a loaded item to
     * delete.
     */
    val deleteIntegrationStatuesItem: LiveData<DeleteIntegrationState> =
        deleteIntegrationStatusItemLiveData

    /**
     * Handlers call get() on this reference and drop their result when it returns null.
     */
    private val viewModelWeakReference = WeakReference(this)

    override fun onCleared() {
        super.onCleared()
        // Cancels every queued and running call of this client's dispatcher, which includes
        // pending reconnect config calls.
        okHttpClient.dispatcher.cancelAll()
    }

    fun startBridgeDiscovery(isReconnect: Boolean) {
        this.isReconnect = isReconnect
        // postValue is used throughout the bridge flow because OkHttp callbacks run on background
        // threads. This start runs on the main thread and is set at once: a posted value would be
        // overwritten by an answer that came before the main thread's next turn, and the search
        // screen, which shows that answer, would never open.
        hueStateLiveData.value = HueState.BridgeDiscoveryRunning
        // The `!!` on the default relies on the setting declaring a non-null default, which it
        // does above.
        val request: Request = Request.Builder()
            .url(senseSettings.fetchBlocking(HUE_DISCOVERY_URL) ?: HUE_DISCOVERY_URL.defaultValue!!)
            .build()

        // The raw body is passed on and read inside the handler, which runs off the main thread.
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                viewModelWeakReference.get()?.handleBridgeDiscoveryError()
            }

            override fun onResponse(call: Call, response: Response) {
                viewModelWeakReference.get()?.handleBridgeDiscoverySuccess(response.body)
            }
        })
    }

    /**
     * Uses the mode from the previous call. Before any call that mode is false, so discovery shows
     * the list.
     */
    fun startBridgeDiscovery() {
        startBridgeDiscovery(isReconnect)
    }

    /**
     * Takes a ready-made request so the link-button retry can resend the exact request it got back
     * from the response.
     */
    private fun startPushButtonAuth(request: Request) {
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                viewModelWeakReference.get()?.handlePushButtonAuthError()
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                viewModelWeakReference.get()?.handlePushButtonAuthSuccess(response)
            }
        })
    }

    private fun handleAuthenticated(username: String) {
        bridgeUsername = username
        val address = "http://" + selectedHueBridge?.ipAddress + "/api/" + username + "/config"

        val request: Request = Request.Builder()
            .url(address)
            .build()

        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                viewModelWeakReference.get()?.handleAuthenticatedError()
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                viewModelWeakReference.get()?.handleAuthenticatedSuccess(response.body)
            }
        })
    }

    private fun handleReconnect(bridgeResult: List<HueBridgeResult>) {
        // Requests the config of every discovered Hue bridge; the bridge whose MAC matches the
        // paired integration item is then used to prompt the user to press the push button.

        bridgeResult.forEach {
            // Nothing is posted here. The state stays BridgeDiscoveryRunning until a match calls
            // connectToBridge or an error is posted.
            getConfig(it)
        }
    }

    /**
     * Puts the bridge's uniqueId where a username normally goes, and reads only the MAC from the
     * answer.
     */
    private fun getConfig(hueBridgeResult: HueBridgeResult) {
        val address =
            "http://" + hueBridgeResult.ipAddress + "/api/" + hueBridgeResult.uniqueId + "/config"

        val configRequest: Request = Request.Builder()
            .url(address)
            .build()

        val call = okHttpClient.newCall(configRequest)
        // The call is added before enqueue so that an early answer can still find and remove it in
        // handleConfigRequestComplete.
        synchronized(renewRequestCalls) { renewRequestCalls.add(call) }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                viewModelWeakReference.get()?.let {
                    // The call is removed before any handling, so emptiness checks later count
                    // only the other calls. Calls cancelled after a match or an error end here
                    // without posting a second error.
                    it.handleConfigRequestComplete(call)
                    if (!call.isCanceled()) it.handleGetConfigError()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                viewModelWeakReference.get()?.let {
                    it.handleConfigRequestComplete(call)
                    it.handleGetConfigSuccess(response.body, hueBridgeResult)
                }
            }
        })
    }

    fun connectToBridge(hueBridgeResult: HueBridgeResult) {
        hueStateLiveData.postValue(HueState.Connecting)
        selectedHueBridge = hueBridgeResult

        val address = "http://" + hueBridgeResult.ipAddress + "/api"
        val authenticationRequestBody = JSONObject()
        try {
            authenticationRequestBody.put("devicetype", "SenseApp#Android")
        } catch (exception: JSONException) {
            Timber.e(exception)
        }

        val body: RequestBody = authenticationRequestBody.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())

        val authenticationRequest = Request.Builder()
            .url(address)
            .post(body)
            .build()

        startPushButtonAuth(authenticationRequest)
    }

    /**
     * Uses setValue, so it must be called on the main thread. A null item makes reconnect matching
     * fail, because deviceUniqueId is then null.
     */
    fun setIntegrationStatusItem(integrationStatusItem: IntegrationStatusItem?) {
        integrationStatusItemLiveData.value = integrationStatusItem
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Logic to handle the results of network calls
    ////////////////////////////////////////////////////////////////////////////////////////////////
    @Throws(IOException::class)
    private fun handleBridgeDiscoverySuccess(body: ResponseBody?) {
        // A null or empty body, or an empty array, ends in BridgeDiscoveryError. So does a read or
        // parse failure. postValue is used because this runs on an OkHttp thread.
        try {
            val responseString = body?.string()
            var hueBridgeResults: Array<HueBridgeResult>? = null

            if (responseString?.isNotEmpty() == true) {
                hueBridgeResults = JsonUtil.jsonInstance.decodeFromString(
                    responseString
                )
            }

            if (hueBridgeResults?.isNotEmpty() == true) {
                // In reconnect mode the list is never shown; matching happens in
                // handleGetConfigSuccess.
                if (isReconnect) handleReconnect(hueBridgeResults.toList())
                else hueStateLiveData.postValue(
                    HueState.BridgeDiscoveryResults(hueBridgeResults.toList())
                )
            } else {
                hueStateLiveData.postValue(HueState.BridgeDiscoveryError)
            }
        } catch (iOException: IOException) {
            Timber.e(iOException)
            hueStateLiveData.postValue(HueState.BridgeDiscoveryError)
        } catch (exception: SerializationException) {
            Timber.e(exception)
            hueStateLiveData.postValue(HueState.BridgeDiscoveryError)
        }
    }

    private fun handleBridgeDiscoveryError() {
        hueStateLiveData.postValue(HueState.BridgeDiscoveryError)
    }

    @Throws(IOException::class)
    private fun handlePushButtonAuthSuccess(response: Response) {
        try {
            // parse json string ex : [{ "error": {"type": 101, "address": "", "description": "link button not pressed" }}]
            val jsonArray = JSONArray(response.body?.string())
            val jsonObject = jsonArray.getJSONObject(0)
            // Only the first key of the first array element decides the outcome. An error other
            // than type 101 ends in ConnectionError.
            val actionKey = jsonObject.keys().run {
                if (hasNext()) next() else null
            }

            when {
                actionKey == "error" && jsonObject.getJSONObject("error").getInt("type") == 101 -> {
                    // Link button not pressed yet: retry after a second
                    viewModelScope.launch {
                        delay(1000L)
                        startPushButtonAuth(response.request)
                    }
                }
                actionKey == "success" -> {
                    val authenticationUserName =
                        jsonObject.getJSONObject("success").getString("username")
                    handleAuthenticated(authenticationUserName)
                }
                else -> hueStateLiveData.postValue(HueState.ConnectionError)
            }
        } catch (exception: Exception) {
            // Malformed JSON or an empty array is logged and ends in ConnectionError.
            Timber.e(exception)
            hueStateLiveData.postValue(HueState.ConnectionError)
        }
    }

    private fun handlePushButtonAuthError() {
        hueStateLiveData.postValue(HueState.ConnectionError)
    }

    @Throws(IOException::class)
    private fun handleAuthenticatedSuccess(body: ResponseBody?) {
        try {
            val responseString = body?.string()
            val hueConfig: HueBridgeConfig? =
                responseString?.let {
                    try {
                        JsonUtil.jsonInstance.decodeFromString<HueBridgeConfig?>(it)
                    } catch (exception: SerializationException) {
                        Timber.e(
                            exception,
                            "Cannot parse a " + typeOf<HueBridgeConfig?>() + " from the json string " + it
                        )
                        null
                    }
                }

            if (hueConfig != null) {
                selectedHueBridgeConfig = hueConfig
                saveBridgeDetailsOnServer()
            } else hueStateLiveData.postValue(HueState.ConnectionError)
        } catch (iOException: IOException) {
            Timber.e(iOException)
            hueStateLiveData.postValue(HueState.ConnectionError)
        }
    }

    private fun handleAuthenticatedError() {
        hueStateLiveData.postValue(HueState.ConnectionError)
    }

    /**
     * Example with three bridges: the first two answers do not match, and each finds another call
     * still pending, so nothing is posted. If the third answer does not match either, the list is
     * empty and BridgeDiscoveryError is posted.
     */
    private fun handleGetConfigSuccess(body: ResponseBody?, hueBridgeResult: HueBridgeResult) {
        try {
            val responseString = body?.string()
            val hueConfig: HueBridgeConfig? =
                responseString?.let {
                    try {
                        JsonUtil.jsonInstance.decodeFromString<HueBridgeConfig?>(it)
                    } catch (exception: SerializationException) {
                        Timber.e(
                            exception,
                            "Cannot parse a " + typeOf<HueBridgeConfig?>() + " from the json string " + it
                        )
                        null
                    }
                }

            // Only when the hue mac matches the status integration item device unique id can we
            // cancel the other requests and continue with the status integration item that is
            // currently paired
            val deviceUniqueId = integrationStatusItemLiveData.value?.deviceUniqueId
            // A missing item or a missing deviceUniqueId never matches, so reconnect can only end
            // in an error.
            if (hueConfig != null && deviceUniqueId != null && deviceUniqueId == hueConfig.mac) {
                // Cancel remaining config requests
                synchronized(renewRequestCalls) { renewRequestCalls.forEach { it.cancel() } }
                // The other calls are cancelled first. Their onFailure then removes them and skips
                // handleGetConfigError, so no error follows the connection attempt.
                connectToBridge(hueBridgeResult)
                return
            }
        } catch (iOException: IOException) {
            Timber.e(iOException)
        }

        // Show the error once no config requests remain
        if (synchronized(renewRequestCalls) { renewRequestCalls.isEmpty() }) {
            hueStateLiveData.postValue(HueState.BridgeDiscoveryError)
        }
    }

    /**
     * A single failed bridge stops the whole reconnect search, even while other bridges are still
     * being asked.
     */
    private fun handleGetConfigError() {
        // Cancel pending requests and show an error
        synchronized(renewRequestCalls) { renewRequestCalls.forEach { it.cancel() } }
        hueStateLiveData.postValue(HueState.BridgeDiscoveryError)
    }

    /**
     * Called from both the success and failure handlers, so every finished call leaves the list.
     */
    private fun handleConfigRequestComplete(call: Call) {
        synchronized(renewRequestCalls) { renewRequestCalls.remove(call) }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Backend REST Interface Calls
    ////////////////////////////////////////////////////////////////////////////////////////////////
    fun requestIntegrationStatusItem() {
        // Only the first returned item is used. An empty or null list becomes
        // IntegrationStatusItem(0, 0) with clientStatus NONE, which tells "not set up" apart from
        // a failed request.
        senseApiClient.getIntegration(object : ApiListener<List<IntegrationStatusItem>> {
            override fun onSuccess(response: List<IntegrationStatusItem>?) {
                val integrationStatusItem = if (!response.isNullOrEmpty()) {
                    response[0]
                } else {
                    IntegrationStatusItem(0, 0).apply {
                        clientStatus = IntegrationStatusItem.ClientStatus.NONE
                    }
                }

                viewModelWeakReference.get()?.integrationStatusItemLiveData?.value =
                    integrationStatusItem
            }

            override fun onError(senseError: SenseError?) {
                // Error and item arrive on separate LiveData, so an error leaves the last item in
                // place.
                viewModelWeakReference.get()?.integrationStatusItemErrorLiveData?.value = senseError
            }
        }, Tags.IntegrationType.Hue)
    }

    /**
     * Does nothing when no item has been loaded. Otherwise it deletes by the loaded item's id.
     */
    fun requestDeleteIntegrationStatusItem() {
        integrationStatusItemLiveData.value?.let {
            senseApiClient.deleteIntegrationWithId(it.id, object : ApiListener<ResponseBody> {
                override fun onSuccess(response: ResponseBody?) {
                    deleteIntegrationStatusItemLiveData.value =
                        DeleteIntegrationState.Deleted
                }

                override fun onError(senseError: SenseError?) {
                    deleteIntegrationStatusItemLiveData.value =
                        DeleteIntegrationState.Error(senseError)
                }
            })
        }
    }

    /**
     * Relies on handleAuthenticated and a parsed config having run first. Otherwise it sends the
     * empty username and an empty name and MAC.
     */
    fun saveBridgeDetailsOnServer() {
        // Stores the bridge username, name and MAC on the Sense backend
        senseApiClient.hueSetup(
            bridgeUsername,
            selectedHueBridgeConfig?.name.orEmpty(),
            selectedHueBridgeConfig?.mac.orEmpty(),
            object : ApiListener<IntegrationStatusItem> {
                // The item returned by the backend replaces the loaded one, even when it is null.
                override fun onSuccess(response: IntegrationStatusItem?) {
                    integrationStatusItemLiveData.postValue(response)
                    hueStateLiveData.postValue(HueState.NetworkSaved)
                }

                // The bridge is already paired at this point; only storing it on the backend
                // failed.
                override fun onError(senseError: SenseError?) {
                    hueStateLiveData.postValue(HueState.NetworkSaveError)
                }
            })
    }
}
