/*
 * Sends account requests through a Retrofit service built lazily from ServiceGenerator: blocking
 * or queued token renewal, push token registration and setup log upload. Each request reads the
 * stored user id and checks NetworkConfig.useInstallerId at call time, so a change to either
 * applies from the next call on. Queued requests report through ApiListener or
 * DefaultOkHttpCallback; setup logs are sent with no listener.
 */
package com.brasarix.account

import android.content.Context
import android.os.Build
import com.brasarix.models.SetupLog
import com.brasarix.network.ApiListener
import com.brasarix.network.DefaultOkHttpCallback
import com.brasarix.network.NetworkConfig
import com.brasarix.network.SENSE_UUID
import com.brasarix.network.ServiceGenerator
import com.brasarix.network.TokenAuthResponse
import com.brasarix.settings.SenseSettings
import com.brasarix.settings.fetchBlocking
import com.brasarix.utils.usecase.GetAppName
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

/**
 * Account calls of [AccountRestService]: token renewal, push token registration and setup logs.
 * The user id comes from the stored [USER_DATA]; with [NetworkConfig.useInstallerId] it is sent as
 * the installer id.
 */
@Singleton
class AccountServiceApiImpl @Inject constructor(
    private val networkConfig: NetworkConfig,
    private val senseSettings: SenseSettings,
    private val getAppName: GetAppName,
    private val serviceGenerator: ServiceGenerator,
    @ApplicationContext private val context: Context
) : AccountServiceApi {

    /**
     * Built on first use and reused by every later call.
     */
    private val restService: AccountRestService by lazy {
        serviceGenerator.createService(AccountRestService::class.java)
    }

    /**
     * Read on every request; no stored user, or one without an id, yields 0, which is still sent.
     */
    private fun userId(): Int = senseSettings.fetchBlocking(USER_DATA)?.id?.toInt() ?: 0

    private fun renewCall(refreshToken: String): Call<TokenAuthResponse> =
        if (networkConfig.useInstallerId) {
            restService.renewTokenInstaller(refreshToken, userId())
        } else {
            restService.renewToken(refreshToken, userId())
        }

    /**
     * execute runs on the calling thread and returns the response whatever its status code;
     * network failures surface as exceptions.
     */
    override fun renewTokenSync(refreshToken: String): Response<TokenAuthResponse> =
        renewCall(refreshToken).execute()

    override fun renewTokenASync(
        refreshToken: String?, listener: ApiListener<Response<TokenAuthResponse>?>?
    ) {
        // A null token skips the request and calls only onError, without the onComplete that the
        // queued callbacks send first.
        if (refreshToken == null) {
            listener?.onError(null)
            return
        }
        renewCall(refreshToken).enqueue(object : retrofit2.Callback<TokenAuthResponse> {
            // Retrofit calls onResponse for any HTTP reply, including error status codes, so
            // onSuccess also receives non-2xx responses.
            override fun onResponse(call: Call<TokenAuthResponse>, response: Response<TokenAuthResponse>) {
                listener?.onComplete()
                listener?.onSuccess(response)
            }

            // The throwable is dropped; the listener gets onError(null), the same as for a missing
            // token.
            override fun onFailure(call: Call<TokenAuthResponse>, t: Throwable) {
                listener?.onComplete()
                listener?.onError(null)
            }
        })
    }

    override fun updatePushToken(token: String) {
        updatePushToken(token, null)
    }

    override fun updatePushToken(token: String, listener: ApiListener<ResponseBody>?) {
        // The installer endpoint omits the device UUID; the regular one sends the stored UUID, or
        // an empty string when none is stored.
        val call = if (networkConfig.useInstallerId) {
            restService.registerTokenInstaller(
                userId(), token, PUSH_TYPE, context.packageName, networkConfig.PROTOCOL_VERSION
            )
        } else {
            restService.registerToken(
                userId(),
                token,
                senseSettings.fetchBlocking(SENSE_UUID).orEmpty(),
                PUSH_TYPE,
                context.packageName,
                networkConfig.PROTOCOL_VERSION
            )
        }
        call.enqueue(DefaultOkHttpCallback(listener))
    }

    override fun sendSetupLogs(
        resultCode: String, monitorSerial: String?,
        logBody: String?, setupFlowType: String
    ) {
        // Example: app name App, version 2.3.0 and code 230, running on Android 14 with setup flow
        // wifi, gives "App v2.3.0 (build 230) - Android 14 - <manufacturer> <model> - setup flow
        // wifi".
        val metadata = "${getAppName()} v${networkConfig.VERSION_NAME} (build ${networkConfig.VERSION_CODE}) - " +
            "Android ${Build.VERSION.RELEASE} - ${Build.MANUFACTURER} ${Build.MODEL} - setup flow $setupFlowType"
        // With a null listener, the upload's result is not reported to any caller.
        restService.sendSetupLogs(SetupLog(metadata, logBody, resultCode, monitorSerial))
            .enqueue(DefaultOkHttpCallback<ResponseBody>(null))
    }

    private companion object {
        const val PUSH_TYPE = "android"
    }
}
