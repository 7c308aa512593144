/*
 * Declares the Retrofit endpoints for a monitor's predicate notifications: reading the list and
 * progress summary, creating, updating and deleting items, and fetching stats. Every path carries
 * the monitor id, and Retrofit rejects a null path value. The suspend methods return parsed
 * models, while updateUsageNotification returns a Call that the caller must execute.
 */
package com.brasarix.goals

import com.brasarix.models.GoalNotifications
import com.brasarix.models.GoalNotificationsItem
import com.brasarix.models.GoalNotificationsStats
import com.brasarix.models.GoalsSummary
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface GoalsService {

  @GET("app/monitors/{monitor_id}/predicate_notifications/progress")
  suspend fun getNotificationsSummary(
    @Path("monitor_id") monitorId: Int?,
  ): GoalsSummary

  @GET("app/monitors/{monitor_id}/predicate_notifications")
  suspend fun getPredicateNotifications(
    @Path("monitor_id") monitorId: Int?,
  ): GoalNotifications

  /**
   * Uses the same POST route as createUsageNotification, but sends no fetch_all and expects one
   * item back, not the full list.
   */
  @POST("app/monitors/{monitor_id}/predicate_notifications")
  fun updateUsageNotification(
    @Path("monitor_id") monitorId: Int?,
    @Body notificationsItem: GoalNotificationsItem,
  ): Call<GoalNotificationsItem>

  @POST("app/monitors/{monitor_id}/predicate_notifications")
  suspend fun createUsageNotification(
    @Path("monitor_id") monitorId: Int?,
    @Query("fetch_all") fetchAll: Boolean,
    @Body notificationsItem: GoalNotificationsItem,
  ): GoalNotifications

  /**
   * Here fetch_all=true is fixed in the URL, while createUsageNotification takes it as a
   * parameter.
   */
  @POST("app/monitors/{monitor_id}/predicate_notifications?fetch_all=true")
  suspend fun updateUsageNotificationFetchAll(
    @Path("monitor_id") monitorId: Int?,
    @Body notificationsItem: GoalNotificationsItem,
  ): GoalNotifications

  /**
   * Both ids go in the path, and fetch_all asks the service to return the remaining list.
   */
  @DELETE("app/monitors/{monitor_id}/predicate_notifications/{notification_id}")
  suspend fun deleteUsageNotification(
    @Path("monitor_id") monitorId: Int?,
    @Path("notification_id") notificationId: Int?,
    @Query("fetch_all") fetchAll: Boolean,
  ): GoalNotifications

  /**
   * Null query arguments are omitted from the request. The devices query carries a device name
   * string.
   */
  @GET("app/monitors/{monitor_id}/predicate_notifications/help")
  suspend fun getUsageNotificationStats(
    @Path("monitor_id") monitorId: Int?,
    @Query("time_constraint") timeConstraint: String?,
    @Query("measurement") measurement: String?,
    @Query("unit") unit: String?,
    @Query("devices") deviceName: String?,
  ): GoalNotificationsStats
}
