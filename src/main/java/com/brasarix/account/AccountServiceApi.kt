package com.brasarix.account

import com.brasarix.network.AccessTokenApi
import com.brasarix.network.ApiListener
import com.brasarix.network.TokenAuthResponse
import okhttp3.ResponseBody
import retrofit2.Response

interface AccountServiceApi : AccessTokenApi {
    /**
     * Register a device token to user account
     */
    fun updatePushToken(token: String)
    /**
     *
     * @param token    FCM or APNS token
     * @param listener Listener to handle response
     */
    fun updatePushToken(token: String, listener: ApiListener<ResponseBody>?)
    fun sendSetupLogs(
        resultCode: String, monitorSerial: String?,
        logBody: String?, setupFlowType: String
    )

    fun renewTokenASync(
        refreshToken: String?, listener: ApiListener<Response<TokenAuthResponse>?>?
    )

    override fun renewTokenSync(refreshToken: String): Response<TokenAuthResponse>
}
