/*
 * Declares the Retrofit endpoints for one monitor's inventory survey: GET reads it and POST sends
 * a SavedInventorySurvey as the body, both on the same path keyed by monitor_id.
 */
package com.brasarix.androidclient.network.http.features.deviceinventory

import com.brasarix.models.InventorySurvey
import com.brasarix.models.SavedInventorySurvey
import com.brasarix.models.SavedInventorySurveyResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface DeviceInventoryRestService {
    @GET("app/monitors/{monitor_id}/inventory_survey")
    suspend fun getInventorySurvey(@Path("monitor_id") monitorId: Int?): InventorySurvey

    @POST("app/monitors/{monitor_id}/inventory_survey")
    suspend fun saveInventorySurvey(
        @Path("monitor_id") monitorId: Int?,
        @Body savedInventorySurvey: SavedInventorySurvey
    ): SavedInventorySurveyResponse
}
