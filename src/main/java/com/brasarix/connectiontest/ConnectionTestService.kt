/*
 * Declares two Retrofit POST endpoints that run a monitor's network tests and return a
 * ConnectionTestFullResult. One finds the monitor by numeric id and also sends its software
 * version. The other uses a public path keyed by serial. Both send the test type as a query
 * parameter, defaulting to SENSE, and pass the RequestBody through unchanged.
 */
package com.brasarix.connectiontest

import com.brasarix.connectiontest.model.ConnectionTestType
import com.brasarix.models.ConnectionTestFullResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ConnectionTestService {
    @POST("monitors/{monitor_id}/network_tests")
    suspend fun getNetworkTestsFullResult(
        @Path(value = "monitor_id") monitorId: Int?,
        @Query(value = "monitorsw_ver") monitorSWVer: String?,
        @Query(value = "test_type") testType: ConnectionTestType = ConnectionTestType.SENSE,
        @Body body: RequestBody,
    ): ConnectionTestFullResult

    @POST("public/monitors/{monitor_serial}/network_tests")
    suspend fun getNetworkTestsFullResultPublic(
        @Path(value = "monitor_serial") serial: String,
        @Query(value = "test_type") testType: ConnectionTestType = ConnectionTestType.SENSE,
        @Body body: RequestBody,
    ): ConnectionTestFullResult
}
