/*
 * Retrofit interface for meter setup: listing utilities, looking up an account by account id or
 * phone number, generating and checking one-time codes, and enabling a meter's AP. Because it
 * extends ConnectionTestService, any implementation must also meet that contract. Every call is a
 * suspend function, so callers run it from a coroutine.
 */
package com.brasarix.meter

import com.brasarix.connectiontest.ConnectionTestService
import com.brasarix.meter.model.MeterEnableApResponse
import com.brasarix.meter.model.Utility
import com.brasarix.meter.model.UtilityVerificationResponse
import com.brasarix.meter.model.VerifyOTPResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MeterSetupRestService : ConnectionTestService {

    @GET("public/verification/utilities")
    suspend fun getUtilities(): List<Utility>

    /**
     * Utility, account and meter ids go into the URL path, while the access token is sent as a
     * form field in the request body.
     */
    @FormUrlEncoded
    @POST("public/utility/{utility}/account/{account_id}/meter/{meter_id}/enable_ap")
    suspend fun enableMeterAp(
        @Path("utility") utilityName: String,
        @Path("account_id") accountId: String,
        @Path("meter_id") meterId: String,
        @Field("access_token") accessToken: String
    ): MeterEnableApResponse

    /**
     * Both account lookups hit the same path and differ only in the query parameter; the result is
     * a list, which may be empty or hold several matches.
     */
    @GET("public/verification/utility/{utility}/account")
    suspend fun verifyAccountWithAccountId(
        @Path("utility") utilityName: String,
        @Query("account_id") accountId: String
    ): List<UtilityVerificationResponse>

    @GET("public/verification/utility/{utility}/account")
    suspend fun verifyAccountWithPhoneNumber(
        @Path("utility") utilityName: String,
        @Query("phone_number") phoneNumber: String
    ): List<UtilityVerificationResponse>

    /**
     * There is no return value, so success shows only as the call completing without an exception.
     */
    @FormUrlEncoded
    @POST("public/verification/utility/{utility}/otp/account/{account_id}/generate")
    suspend fun generateOTP(
        @Path("utility") utilityName: String,
        @Path("account_id") accountId: String,
        @Field("otp_type") otpType: String
    )

    @FormUrlEncoded
    @POST("public/verification/utility/{utility}/otp/account/{account_id}/verify")
    suspend fun verifyOTP(
        @Path("utility") utilityName: String,
        @Path("account_id") accountId: String,
        @Field("otp_guess") otpGuess: String
    ): VerifyOTPResponse

    /**
     * Unlike the public endpoints, this path has no utility or account segment and sends no body.
     */
    @POST("meters/{meter_id}/enable_ap")
    suspend fun enableMeterApForReconfigure(@Path("meter_id") meterId: String): MeterEnableApResponse

}
