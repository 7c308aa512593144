/*
 * Maps two GET endpoints under a user's timeline path, where the user id fills the path and the
 * other arguments become query parameters.
 */
package com.brasarix.timeline

import com.brasarix.timeline.model.RelayEventTimelineResult
import com.brasarix.timeline.model.TimelineResult
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TimelineService {
    @GET("users/{user_id}/timeline")
    suspend fun getTimelineData(
        @Path("user_id") userID: Int?,
        @Query("n_items") numberOfItems: Int,
        @Query("prior_to_item") priorToItem: String? = null,
        @Query("device_id") deviceId: String? = null,
        @Query("rollup") rollup: Boolean
    ): TimelineResult

    /**
     * Takes the same paging parameters as the timeline endpoint but no rollup; Retrofit omits a
     * null cursor or device id from the query.
     */
    @GET("users/{user_id}/timeline/smartcircuit")
    suspend fun getRelayHistoryData(
        @Path("user_id") userID: Int?,
        @Query("n_items") numberOfItems: Int,
        @Query("prior_to_item") priorToItem: String? = null,
        @Query("device_id") deviceId: String? = null
    ): RelayEventTimelineResult
}
