/*
 * Retrofit declaration of the endpoint that sends one control command to a single device under a
 * monitor.
 */
package com.brasarix.devices

import com.brasarix.models.bridgelink.NetDeviceState
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface DevicesService {
    @FormUrlEncoded
    @POST("app/monitors/{monitor_id}/devices/{device_id}/control")
    suspend fun deviceControl(
        @Path("monitor_id") monitorId: Int?,
        @Path("device_id") deviceId: String,
        @Field("mode") mode: String?,
        @Field("intensity") intensity: Float?,
        @Field("temperature") temperature: Number?,
        @Field("temperature_unit") temperatureUnit: NetDeviceState.TemperatureUnit?,
        @Field("control_mode") controlMode: String?,
        @Field("identify") identify: String?,
    )
}
