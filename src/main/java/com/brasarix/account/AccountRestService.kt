/*
 * Declares Retrofit calls for token renewal, push-token registration and setup-log upload, each
 * returning a Call so callers pick synchronous execute or asynchronous enqueue. Both renew methods
 * hit the same renew endpoint, differing only in whether the id is sent as user_id or
 * installer_id; the push methods likewise split between users and installers.
 */
package com.brasarix.account

import com.brasarix.models.SetupLog
import com.brasarix.network.TokenAuthResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Api for account requests
 */
interface AccountRestService {


    @POST("renew")
    @FormUrlEncoded
    fun renewToken(
        @Field("refresh_token") refreshToken: String,
        @Field("user_id") userId: Int
    ): Call<TokenAuthResponse>

    @POST("renew")
    @FormUrlEncoded
    fun renewTokenInstaller(
        @Field("refresh_token") refreshToken: String,
        @Field("installer_id") installerID: Int
    ): Call<TokenAuthResponse>



    @FormUrlEncoded
    @POST("users/{user_id}/pushinfo2")
    fun registerToken(
        @Path("user_id") userID: Int,
        @Field("device_token") deviceToken: String,
        @Field("device_uuid") deviceUuid: String,
        @Field("type") type: String,
        @Field("topic") topic: String,
        @Field("protocol_version") protocol: String
    ): Call<ResponseBody>

    /**
     * Sends the log as a serialized request body rather than form fields; the parameter is
     * nullable.
     */
    @POST("setup/setup_logs")
    fun sendSetupLogs(
        @Body log: SetupLog?
    ): Call<ResponseBody>

    @FormUrlEncoded
    @POST("installers/{installer_id}/pushinfo")
    fun registerTokenInstaller(
        @Path("installer_id") installerID: Int,
        @Field("device_token") deviceToken: String,
        @Field("type") type: String,
        @Field("topic") topic: String,
        @Field("protocol_version") protocol: String
    ): Call<ResponseBody>
}
