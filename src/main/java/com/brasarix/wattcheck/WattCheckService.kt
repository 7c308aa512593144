/*
 * Retrofit API for the measurement feature: a GET loads the available options as WattCheckOptions,
 * and a form-encoded PUT sets the device type of one measurement.
 */
package com.brasarix.wattcheck

import com.brasarix.wattcheck.model.WattCheckOptions

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface WattCheckService {
    @GET("app/monitors/devices/user_device_measurement/options")
    suspend fun getWattCheckOptions(): WattCheckOptions

    /**
     * The monitor and measurement ids fill the URL path, and device_type goes in the form body;
     * the function returns Unit, so any response body is ignored.
     */
    @FormUrlEncoded
    @PUT("app/monitors/{monitor_id}/devices/user_device_measurement/{measurement_id}")
    suspend fun updateDeviceTypeForWattCheckMeasurement(
        @Path("monitor_id") monitorId: Int?,
        @Path("measurement_id") measurementId: String,
        @Field("device_type") deviceType: String
    )
}
