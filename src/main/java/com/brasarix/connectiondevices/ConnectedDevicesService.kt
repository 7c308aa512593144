/*
 * Defines the Retrofit endpoints for a monitor's integrations and for the authorization requests.
 * The integration calls put the monitor id, plus the integration type or id, into the URL path.
 * The authorize calls send the monitor id and platform as query parameters instead. They return
 * the raw response body for the caller to read.
 */
package com.brasarix.connectiondevices

import com.brasarix.models.IntegrationStatusItem
import com.brasarix.models.Tags
import okhttp3.ResponseBody
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ConnectedDevicesService {

    /**
     * GET integrations for this monitor
     */
    @GET("app/monitors/{monitor_id}/integrations/{type}")
    suspend fun getIntegration(
        @Path("monitor_id") monitorId: Int?,
        @Path("type") type: Tags.IntegrationType
    ): List<IntegrationStatusItem>

    /**
     * POST for Integration setup
     */
    @POST("app/monitors/{monitor_id}/integrations/{type}")
    @FormUrlEncoded
    suspend fun integrationSetup(
        @Path("monitor_id") monitorId: Int?,
        @Path("type") integrationType: Tags.IntegrationType,
        @Field("device_unique_id") dummyValueToKeepHeader: String?
    ): IntegrationStatusItem

    /**
     * DELETE for Integration delete
     */
    @DELETE("app/monitors/{monitor_id}/integrations/{integration_id}")
    suspend fun deleteIntegrationWithId(
        @Path("monitor_id") monitorId: Int?,
        @Path("integration_id") integrationId: Int?
    )

    /**
     * Returns ResponseBody rather than a model, so the caller parses the authorize response
     * itself.
     */
    @GET("integrations/oauth/authorize/wiser")
    suspend fun getWiserHomeDevicesAuthUri(
        @Query("monitor_id") monitorId: Int?,
        @Query("platform") platform: String
    ): ResponseBody

    /**
     * Takes the same query parameters as the Wiser call and differs only in the provider segment
     * of the path.
     */
    @GET("integrations/oauth/authorize/ecobee")
    suspend fun getEcobeeAuthUri(
        @Query("monitor_id") monitorId: Int?,
        @Query("platform") platform: String
    ): ResponseBody
}
