/*
 * Describes the registration HTTP calls as Retrofit suspend functions. Both post form-encoded
 * fields to the same register path and decode the reply into an AuthResponse.
 */
package com.brasarix.createaccount

import com.brasarix.models.AuthResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CreateAccountService {
    /**
     * Retrofit leaves out any field whose value is null, so the optional utility and address
     * fields are sent only when set. Boolean values are sent as their text form.
     */
    @FormUrlEncoded
    @POST("register")
    suspend fun registerWithMeter(
        @Field("preferred_name") name: String,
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
        @Field("state") state: String? = null,
        @Field("country") country: String? = null
    ): AuthResponse


    /**
     * Uses the same register path as the meter call. It adds an install test result, strings of
     * enabled and disabled partner IDs, and an optional registration token, and it drops the
     * utility and address fields.
     */
    @FormUrlEncoded
    @POST("register")
    suspend fun registerWithMonitor(
        @Field("preferred_name") name: String,
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("monitor_serial") serial: String,
        @Field("time_zone") timeZone: String,
        @Field("install_test_result") installTestResult: String,
        @Field("mailing_list") isSubscribed: Boolean?,
        @Field("consent_enabled") enabledPartnerIds: String,
        @Field("consent_disabled") disabledPartnerIds: String,
        @Field("registration_token") registrationToken: String? = null
    ): AuthResponse
}
