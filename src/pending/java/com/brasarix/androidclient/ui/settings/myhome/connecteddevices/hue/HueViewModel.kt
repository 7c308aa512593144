/*
 * Drives Hue bridge pairing and exposes each stage as LiveData. The bridge list comes from the
 * public Hue discovery endpoint. In normal mode the user picks a bridge and connectToBridge starts
 * the flow. In reconnect mode a config request goes to every discovered bridge, and the one whose
 * mac equals the stored deviceUniqueId is chosen. Pairing repeats a POST to the bridge until it
 * returns a username, then reads the bridge config and saves the username, name and mac on the
 * server. Network callbacks run on OkHttp threads, so state changes use postValue; the integration
 * status can also be fetched and deleted through SenseApiClient.
 */
package com.brasarix.androidclient.ui.settings.myhome.connecteddevices.hue

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.brasarix.androidclient.model.IntegrationStatusItem
import com.brasarix.androidclient.model.Tags
import com.brasarix.androidclient.network.http.SenseApiClient
import com.brasarix.androidclient.ui.settings.myhome.connecteddevices.hue.model.HueBridgeConfig
import com.brasarix.androidclient.ui.settings.myhome.connecteddevices.hue.model.HueBridgeResult
import com.brasarix.core.model.SenseError
import com.brasarix.core.network.SenseCoreApiClient
import com.brasarix.core.util.CoreUtil
import com.brasarix.core.util.Logger
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import java.io.IOException
import java.lang.ref.WeakReference

class HueViewModel : ViewModel() {
    /**
     * Every bridge and discovery call goes through this one client, so cancelling its dispatcher
     * in onCleared stops all of them at once.
     */
    private val okHttpClient: OkHttpClient =
        OkHttpClient.Builder().addInterceptor(Logger.loggingInterceptor).build()

    /**
     * Starts as Idle and then moves through the HueState stages in the order the pairing steps
     * finish.
     */
    private val hueStateLiveData = MutableLiveData<HueState>(HueState.Idle)
    val hueState: LiveData<HueState> = hueStateLiveData

    private val integrationStatusItemLiveData = MutableLiveData<IntegrationStatusItem?>()
    val integrationStatusItem: LiveData<IntegrationStatusItem?>
        get() = integrationStatusItemLiveData

    private val integrationStatusItemErrorLiveData = MutableLiveData<SenseError?>()
    val integrationStatusItemError: LiveData<SenseError?>
        get() = integrationStatusItemErrorLiveData

    private val deleteIntegrationStatusItemLiveData = MutableLiveData<DeleteIntegrationState>()
    val deleteIntegrationStatuesItem: LiveData<DeleteIntegrationState>
        get() = deleteIntegrationStatusItemLiveData

    /**
     * Set by connectToBridge and read later by handleAuthenticated to build the config URL for the
     * same bridge.
     */
    private var selectedHueBridge: HueBridgeResult? = null
    /**
     * Filled only after a successful config read, and then read by saveBridgeDetailsOnServer.
     */
    private var selectedHueBridgeConfig: HueBridgeConfig? = null
    /**
     * Kept so that the no-argument startBridgeDiscovery repeats the mode of the last explicit
     * call.
     */
    private var isReconnect = false
    /**
     * Stays empty until the bridge returns a username in a success response.
     */
    private var bridgeUsername = ""
    /**
     * Holds the reconnect config calls still in flight. It is locked on every access because their
     * callbacks run on separate threads, and an empty list means every bridge has answered.
     */
    private val renewRequestCalls = mutableListOf<Call>()
    /**
     * Callbacks reach the ViewModel only through this reference and do nothing when get() returns
     * null.
     */
    private val viewModelWeakReference = WeakReference(this)

    fun getSelectedHueBridgeConfig() = selectedHueBridgeConfig

    override fun onCleared() {
        super.onCleared()
        // Cancelled calls still report onFailure. The reconnect handlers skip errors for cancelled
        // calls, so this produces no error state from them.
        okHttpClient.dispatcher.cancelAll()
    }

    /**
     * Start Hue Bridge discovery.
     */
    fun startBridgeDiscovery() = startBridgeDiscovery(isReconnect)

    /**
     * Any HTTP response, whatever its status, goes to handleBridgeDiscoverySuccess, which judges
     * it only by whether the body parses as a non-empty bridge array.
     */
    fun startBridgeDiscovery(isReconnect: Boolean) {
        this.isReconnect = isReconnect
        hueStateLiveData.postValue(HueState.BridgeDiscoveryRunning)
        val request = Request.Builder()
            .url("https://discovery.meethue.com")
            .build()
        FirebasePerfOkHttpClient.enqueue(okHttpClient.newCall(request), object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                viewModelWeakReference.get()?.handleBridgeDiscoveryError()
            }

            override fun onResponse(call: Call, response: Response) {
                viewModelWeakReference.get()?.handleBridgeDiscoverySuccess(response.body)
            }
        })
    }

    /**
     * Start authentication request while waiting for user to press Bridge button.
     */
    private fun startPushButtonAuth(request: Request) {
        // The same Request is reused on every retry, so each poll creates a new Call for an
        // identical POST.
        FirebasePerfOkHttpClient.enqueue(okHttpClient.newCall(request), object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                viewModelWeakReference.get()?.handlePushButtonAuthError()
            }

            override fun onResponse(call: Call, response: Response) {
                viewModelWeakReference.get()?.handlePushButtonAuthSuccess(response)
            }
        })
    }

    /**
     * Get Hue Bridge configuration.
     */
    private fun handleAuthenticated(username: String) {
        // Stored here because saveBridgeDetailsOnServer sends it to the server after the config
        // read succeeds.
        bridgeUsername = username
        val request = Request.Builder()
            .url("http://${selectedHueBridge?.ipAddress}/api/${username}/config")
            .build()
        FirebasePerfOkHttpClient.enqueue(okHttpClient.newCall(request), object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                viewModelWeakReference.get()?.handleAuthenticatedError()
            }

            override fun onResponse(call: Call, response: Response) {
                viewModelWeakReference.get()?.handleAuthenticatedSuccess(response.body)
            }
        })
    }

    /**
     * Get configuration of returned Hue Bridges and attempt reconnect on the bridge with matching
     * mac address.
     */
    private fun handleReconnect(hueBridgeResults: List<HueBridgeResult>) {
        // All config requests run at the same time. Matching, cancelling and the final error are
        // decided in handleGetConfigSuccess and handleGetConfigError.
        for (hueBridgeResult in hueBridgeResults) {
            getConfig(hueBridgeResult)
        }
    }

    /**
     * Get Hue Bridge configuration.
     */
    private fun getConfig(hueBridgeResult: HueBridgeResult) {
        val request = Request.Builder()
                .url("http://${hueBridgeResult.ipAddress}/api/${hueBridgeResult.uniqueId}/config")
                .build()
        val call = okHttpClient.newCall(request)
        // Registered before enqueue, so a cancel sweep already includes this call and a fast
        // completion finds it to remove.
        synchronized(renewRequestCalls) { renewRequestCalls.add(call) }
        FirebasePerfOkHttpClient.enqueue(call, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                viewModelWeakReference.get()?.apply {
                    // Removed before the result is handled, so the emptiness check in
                    // handleGetConfigSuccess counts only the calls still pending.
                    handleConfigRequestComplete(call)
                    // Calls cancelled after a match or after another failure end here silently, so
                    // only a real failure posts an error.
                    if (!call.isCanceled()) handleGetConfigError()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                viewModelWeakReference.get()?.apply {
                    handleConfigRequestComplete(call)
                    // The discovery result is passed along so that a matching config can connect
                    // to that bridge's IP address.
                    handleGetConfigSuccess(response.body, hueBridgeResult)
                }
            }
        })
    }

    /**
     * Start connect to Hue Bridge and authenticate.
     */
    fun connectToBridge(hueBridgeResult: HueBridgeResult) {
        // Reconnect also ends up here once a matching bridge is found, so both modes share the
        // pairing steps from this point.
        hueStateLiveData.postValue(HueState.Connecting)
        selectedHueBridge = hueBridgeResult

        // Build Bridge request.
        val bridgeRequestUrl = "http://" + hueBridgeResult.ipAddress + "/api"
        val json = JSONObject()
        try {
            json.put("devicetype", "SenseApp#Android")
        } catch (e: JSONException) {
            Timber.e(e)
        }
        val requestBody =
            json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val request = Request.Builder()
            .url(bridgeRequestUrl)
            .post(requestBody)
            .build()
        // Starts polling; the reply is read by handlePushButtonAuthSuccess.
        startPushButtonAuth(request)
    }

    fun setIntegrationStatusItem(integrationStatusItem: IntegrationStatusItem?) {
        // Uses setValue, so this must be called on the main thread, as LiveData requires.
        integrationStatusItemLiveData.value = integrationStatusItem
    }

    /**
     * Handle returned Hue Bridge results.
     */
    private fun handleBridgeDiscoverySuccess(responseBody: ResponseBody?) {
        try {
            // A null body becomes an empty string, which fails to parse into bridges and ends in
            // BridgeDiscoveryError.
            val responseString = responseBody?.string().orEmpty()
            val hueBridgeResults =
                CoreUtil.readObjectListFromJson(responseString, Array<HueBridgeResult>::class.java)
            if (hueBridgeResults != null && hueBridgeResults.isNotEmpty()) {
                // In reconnect mode no list is shown; the bridges are probed for the stored mac
                // instead.
                if (isReconnect) {
                    handleReconnect(hueBridgeResults.toList())
                } else {
                    hueStateLiveData.postValue(HueState.BridgeDiscoveryResults(hueBridgeResults.toList()))
                }
            } else {
                hueStateLiveData.postValue(HueState.BridgeDiscoveryError)
            }
        } catch (e: IOException) {
            Timber.e(e)
            hueStateLiveData.postValue(HueState.BridgeDiscoveryError)
        }
    }

    private fun handleBridgeDiscoveryError() {
        hueStateLiveData.postValue(HueState.BridgeDiscoveryError)
    }

    /**
     * Handle authentication response.
     */
    private fun handlePushButtonAuthSuccess(response: Response) {
        try {
            val jsonArray = JSONArray(response.body?.string())
            // Only the first key of the first object is read, and it is expected to be "error" or
            // "success". An empty or unparsable array throws, is logged and ends in ConnectionError.
            val key = jsonArray.getJSONObject(0).keys().let { if (it.hasNext()) it.next() else null }

            // An error of type 101 counts as still waiting for the button. The same request is
            // resent after 1000 ms inside viewModelScope, so polling stops when the ViewModel is
            // cleared. Any other error type falls through to ConnectionError.
            if (key == "error"
                && jsonArray.getJSONObject(0).getJSONObject("error").getInt("type") == 101
            ) {
                viewModelScope.launch {
                    delay(1000)
                    startPushButtonAuth(response.request)
                }
            } else if (key == "success") {
                // The returned username authorises the config read that follows.
                val username = jsonArray.getJSONObject(0).getJSONObject("success").getString("username")
                handleAuthenticated(username)
            } else {
                hueStateLiveData.postValue(HueState.ConnectionError)
            }
        } catch (e: Exception) {
            Timber.e(e)
            hueStateLiveData.postValue(HueState.ConnectionError)
        }
    }

    /**
     * Handle authentication failure.
     */
    private fun handlePushButtonAuthError() {
        hueStateLiveData.postValue(HueState.ConnectionError)
    }

    /**
     * Handle success of getting Hue Bridge configuration.
     */
    private fun handleAuthenticatedSuccess(responseBody: ResponseBody?) {
        try {
            val responseString = responseBody?.string()
            val hueBridgeConfig =
                CoreUtil.readObjectFromJson(responseString, HueBridgeConfig::class.java)
            // The config must be stored before saveBridgeDetailsOnServer runs, because that call
            // reads its name and mac.
            if (hueBridgeConfig != null) {
                selectedHueBridgeConfig = hueBridgeConfig
                saveBridgeDetailsOnServer()
            } else {
                hueStateLiveData.postValue(HueState.ConnectionError)
            }
        } catch (e: IOException) {
            Timber.e(e)
            hueStateLiveData.postValue(HueState.ConnectionError)
        }
    }

    /**
     * Handle failure of getting Hue Bridge configuration.
     */
    private fun handleAuthenticatedError() {
        hueStateLiveData.postValue(HueState.ConnectionError)
    }

    /**
     * Handle success of getting Hue Bridge configuration during reconnect flow.
     */
    private fun handleGetConfigSuccess(responseBody: ResponseBody?, hueBridgeResult: HueBridgeResult) {
        try {
            val responseString = responseBody?.string()
            val hueBridgeConfig =
                CoreUtil.readObjectFromJson(responseString, HueBridgeConfig::class.java)
            // A match needs a stored deviceUniqueId that is not null and equals the bridge's mac.
            // With no integration item loaded, no bridge can match.
            if (hueBridgeConfig != null && integrationStatusItemLiveData.value?.deviceUniqueId != null &&
                integrationStatusItemLiveData.value?.deviceUniqueId == hueBridgeConfig.mac
            ) {
                // Bridge found, attempt connection.
                synchronized(renewRequestCalls) {
                    for (call in renewRequestCalls) {
                        call.cancel()
                    }
                }
                // Pairing with the matched bridge starts over from the button-press step.
                connectToBridge(hueBridgeResult)
                return
            }
        } catch (e: IOException) {
            Timber.e(e)
        }

        // On a miss, only the last call to finish posts the error. With three bridges and no
        // match, the first two misses leave the list non-empty, and the third finds it empty and
        // posts BridgeDiscoveryError.
        if (synchronized(renewRequestCalls) { renewRequestCalls.isEmpty() }) {
            hueStateLiveData.postValue(HueState.BridgeDiscoveryError)
        }
    }

    /**
     * Handle failure of getting Hue Bridge configuration during reconnect flow.
     */
    private fun handleGetConfigError() {
        // One network failure ends the whole reconnect. The calls cancelled here then skip their
        // own error because isCanceled is true.
        synchronized(renewRequestCalls) {
            for (call in renewRequestCalls) {
                call.cancel()
            }
        }
        hueStateLiveData.postValue(HueState.BridgeDiscoveryError)
    }

    /**
     * Handle completion of get configuration request call.
     */
    private fun handleConfigRequestComplete(call: Call) {
        synchronized(renewRequestCalls) { renewRequestCalls.remove(call) }
    }

    /**
     * Request the Hue integration status from server.
     */
    fun requestIntegrationStatusItem() {
        SenseApiClient.getIntegration(object : SenseCoreApiClient.Listener<List<IntegrationStatusItem>> {
            override fun onSuccess(result: List<IntegrationStatusItem>?) {
                // Only the first item is used. A null or empty result becomes a new item with
                // clientStatus NONE, so observers always receive a value on success.
                val integrationStatusItem = if (!result.isNullOrEmpty()) {
                    result[0]
                } else {
                    IntegrationStatusItem().also {
                        it.clientStatus = IntegrationStatusItem.ClientStatus.NONE
                    }
                }
                viewModelWeakReference.get()?.integrationStatusItemLiveData?.value = integrationStatusItem
            }

            override fun onError(error: SenseError?) {
                viewModelWeakReference.get()?.integrationStatusItemErrorLiveData?.value = error
            }
        }, Tags.IntegrationType.Hue)
    }

    fun requestDeleteIntegrationStatusItem() {
        // When no integration item is loaded, no request is sent and no delete state is posted.
        integrationStatusItemLiveData.value?.run {
            SenseApiClient.deleteIntegrationWithId(id, object : SenseCoreApiClient.Listener<ResponseBody> {
                override fun onSuccess(result: ResponseBody?) {
                    deleteIntegrationStatusItemLiveData.value = DeleteIntegrationState.Deleted
                }

                override fun onError(error: SenseError?) {
                    deleteIntegrationStatusItemLiveData.value = DeleteIntegrationState.Error
                }
            })
        }
    }

    /**
     * Send details of Hue Bridge to server.
     */
    fun saveBridgeDetailsOnServer() {
        // Sends whatever bridgeUsername and config are stored. Called before a config read, name
        // and mac go out as null.
        SenseApiClient.hueSetup(
            bridgeUsername,
            selectedHueBridgeConfig?.name,
            selectedHueBridgeConfig?.mac,
            object : SenseCoreApiClient.Listener<IntegrationStatusItem> {
                override fun onSuccess(result: IntegrationStatusItem?) {
                    // The server's item replaces the current one, so a later delete uses its id.
                    integrationStatusItemLiveData.postValue(result)
                    hueStateLiveData.postValue(HueState.NetworkSaved)
                }

                override fun onError(error: SenseError?) {
                    hueStateLiveData.postValue(HueState.NetworkSaveError)
                }
            })
    }

    /**
     * Hue connection state.
     */
    sealed class HueState {
        object Idle : HueState()

        object BridgeDiscoveryRunning : HueState()

        /**
         * Posted only outside reconnect mode, so the user can pick a bridge for connectToBridge.
         */
        class BridgeDiscoveryResults(val bridgeResults: List<HueBridgeResult>) : HueState()

        object BridgeDiscoveryError : HueState()

        object Connecting : HueState()

        object ConnectionError : HueState()

        /**
         * Final success state, reached only after the server accepts the bridge details.
         */
        object NetworkSaved : HueState()

        object NetworkSaveError : HueState()
    }

    /**
     * Outcome of requestDeleteIntegrationStatusItem, posted once per answered request and never
     * reset by this class.
     */
    sealed class DeleteIntegrationState {
        object Deleted : DeleteIntegrationState()
        object Error : DeleteIntegrationState()
    }
}
