/*
 * Retrofit interface for endpoints served by the meter itself: listing Wi-Fi networks, sending
 * credentials, testing the connection and requesting a bug report. Each call sets a TIMEOUT header
 * of 60, which TimeHeaderInterceptor, if installed on the client, turns into 60-second timeouts
 * and strips.
 */
package com.brasarix.meter

import com.brasarix.meter.model.revelometer.ReveloWifiConnectRequest
import com.brasarix.meter.model.revelometer.ReveloWifiConnectResponse
import com.brasarix.meter.model.revelometer.ReveloWifiEntry
import com.brasarix.meter.model.revelometer.ReveloWifiTestRequest
import com.brasarix.meter.model.revelometer.ReveloWifiTestResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface ReveloMeterApiService {

    /**
     * The response is a map with one ReveloWifiEntry per string key.
     */
    @GET("wifissidlist")
    @Headers("TIMEOUT:60")
    suspend fun getWifiNetworks(): Map<String, ReveloWifiEntry>

    @POST("wificonnect")
    @Headers("TIMEOUT:60")
    suspend fun wifiConnect(@Body request: ReveloWifiConnectRequest): ReveloWifiConnectResponse

    @POST("wifitestconnstatus")
    @Headers("TIMEOUT:60")
    suspend fun wifiTest(@Body request: ReveloWifiTestRequest): ReveloWifiTestResponse

    @GET("bugreport")
    @Headers("TIMEOUT:60")
    suspend fun submitBugReport(): Unit

}
