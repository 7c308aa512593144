/*
 * Maps account, authentication, registration, MFA and monitor-maintenance calls onto Retrofit HTTP
 * endpoints whose paths resolve against the Retrofit base URL. Most methods are suspend functions
 * that return the parsed body and throw on a non-2xx response; logout and deleteAccount instead
 * return a Call, which the caller must execute or enqueue. Form-encoded methods send each @Field
 * as a form value, and Retrofit leaves out fields whose value is null. @Path values are
 * substituted into the URL, so a null monitor or user id is rejected by Retrofit before any
 * request is sent.
 */
package com.brasarix.account

import com.brasarix.account.models.IterableToken
import com.brasarix.account.models.MFASetup
import com.brasarix.account.models.User
import com.brasarix.models.AuthResponse
import com.brasarix.models.UserSettingsResult
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AccountManagerRestService {

    @POST("forgot_password")
    @FormUrlEncoded
    suspend fun forgotPassword(
        @Field("email") email: String
    ): ResponseBody

    @POST("app/monitors/{monitor_id}/ignore_aux_port")
    suspend fun ignoreAuxPort(@Path("monitor_id") monitorId: Int?): ResponseBody

    @POST("app/monitors/{monitor_id}/timezone")
    @FormUrlEncoded
    suspend fun setTimeZone(
        @Path("monitor_id") monitorId: Int?,
        @Field("time_zone") timeZone: String
    ): ResponseBody

    @POST("authenticate")
    @FormUrlEncoded
    suspend fun login(
        @Field("email") email: String,
        @Field("password") password: String
    ): AuthResponse


    /**
     * Takes the mfa_token from the first login step together with the TOTP code; client_time is
     * sent as a caller-formatted string.
     */
    @POST("authenticate/mfa")
    @FormUrlEncoded
    suspend fun loginMFA(
        @Field("mfa_token") mfaToken: String,
        @Field("totp") code: String,
        @Field("client_time") clientTime: String
    ): AuthResponse

    /**
     * Returns a Call rather than suspending, so the caller chooses between execute and enqueue.
     */
    @GET("logout")
    fun logout(): Call<ResponseBody>

    /**
     * registration_token defaults to null, and Retrofit omits null fields, so the form normally
     * carries no token.
     */
    @POST("register")
    @FormUrlEncoded
    suspend fun register(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("monitor_serial") serial: String?,
        @Field("time_zone") timeZone: String?,
        @Field("install_test_result") installTestResult: String?,
        @Field("mailing_list") isSubscribed: Boolean?,
        @Field("consent_enabled") enabledPartnerIds: String?,
        @Field("consent_disabled") disabledPartnerIds: String?,
        @Field("registration_token") registrationToken: String? = null,
    ): AuthResponse

    /**
     * Posts to the same register endpoint as register, adding utility and address fields that are
     * omitted whenever they are left at their null defaults.
     */
    @POST("register")
    @FormUrlEncoded
    suspend fun registerWithMeter(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("monitor_serial") serial: String,
        @Field("time_zone") timeZone: String,
        @Field("mailing_list") isSubscribed: Boolean?,
        @Field("utility_type") utilityType: String? = null,
        @Field("external_account_id") accountId: String? = null,
        @Field("access_token") accessToken: String? = null,
        @Field("address") address: String? = null,
        @Field("city") city: String? = null,
        @Field("postal_code") postalCode: String? = null,
        @Field("state") state: String? = null
    ): AuthResponse

    @GET("users/{user_id}")
    suspend fun getUser(
        @Path("user_id") userID: Int?
    ): User

    @HTTP(method = "DELETE", path = "app/accounts/{account_id}", hasBody = true)
    @FormUrlEncoded
    fun deleteAccount(
        @Path("account_id") accountId: Long,
        @Field("password") password: String,
        @Query("reset_monitors") resetMonitors: Boolean = true,
    ): Call<ResponseBody>

    @GET("users/{user_id}/settings")
    suspend fun getUserSettings(
        @Path("user_id") userID: Int?
    ): UserSettingsResult

    /**
     * The return type is nullable, so an empty body yields null rather than a User.
     */
    @POST("users/{user_id}/resend_email_verification")
    suspend fun resendEmailVerification(
        @Path("user_id") userId: Int
    ): User?


    @POST("users/{user_id}/email")
    @FormUrlEncoded
    suspend fun updateEmail(
        @Path("user_id") userId: Int,
        @Field("email") email: String,
        @Field("password") password: String
    ): User?
    @POST("users/{user_id}/password")
    @FormUrlEncoded
    suspend fun updatePassword(
        @Path("user_id") userId: Int,
        @Field("old_password") oldPassword: String,
        @Field("new_password") newPassword: String
    )

    @POST("app/monitors/{monitor_id}/reset_data")
    @FormUrlEncoded
    suspend fun resetData(
        @Path("monitor_id") monitorId: Int?,
        @Field("password") password: String
    ): ResponseBody


    /**
     * Sends the email as a form field alongside the user id in the path.
     */
    @POST("users/{user_id}/iterable_token")
    @FormUrlEncoded
    suspend fun getIterableToken(
        @Path("user_id") userId: Int,
        @Field("email") email: String
    ): IterableToken

    /**
     * Returns an MFASetup from the password check; verifyMFA and disableMFA return Unit, so their
     * success shows only as completing without an exception.
     */
    @POST("users/{user_id}/mfa/totp")
    @FormUrlEncoded
    suspend fun enableMFA(
        @Path("user_id") userId: Int,
        @Field("password") password: String,
        @Field("client_time") clientTime: String,
    ): MFASetup


    @POST("users/{user_id}/mfa/totp/verify")
    @FormUrlEncoded
    suspend fun verifyMFA(
        @Path("user_id") userId: Int,
        @Field("code") code: String,
        @Field("client_time") clientTime: String,
    )
    @POST("users/{user_id}/mfa/totp/disable")
    @FormUrlEncoded
    suspend fun disableMFA(
        @Path("user_id") userId: Int,
        @Field("password") password: String,
    )
}
