/*
 * Serves goal notifications and the goals summary for the current monitor, keeping each in its own
 * five-minute LazyTimedCache whose loader calls GoalsService. Create, update and delete calls go
 * straight to the service and write the returned list into the notifications cache. Stats requests
 * are never cached. A coroutine started at construction clears both caches when the session
 * reports a logout.
 */
package com.brasarix.goals

import com.brasarix.models.DeviceId
import com.brasarix.models.GoalNotifications
import com.brasarix.models.GoalNotificationsItem
import com.brasarix.models.GoalNotificationsItem.Measurement
import com.brasarix.models.GoalNotificationsItem.MeasurementUnit
import com.brasarix.models.GoalNotificationsItem.TimeConstraint
import com.brasarix.models.GoalNotificationsStats
import com.brasarix.models.GoalsSummary
import com.brasarix.network.SessionManager
import com.brasarix.utils.LazyTimedCache
import com.brasarix.utils.MonitorManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration.Companion.minutes
import kotlin.time.toJavaDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Singleton
class GoalsRepositoryImpl
@Inject
constructor(
  private val goalsService: GoalsService,
  private val monitorManager: MonitorManager,
  sessionManager: SessionManager,
  coroutineScope: CoroutineScope,
) : GoalsRepository {

  // The loader reads monitorManager.currentMonitorId each time it runs, not once at construction.
  private val goalNotificationsCache = LazyTimedCache(5.minutes.toJavaDuration()) {
    goalsService.getPredicateNotifications(monitorManager.currentMonitorId)
  }
  private val goalSummaryCache = LazyTimedCache(5.minutes.toJavaDuration()) {
    goalsService.getNotificationsSummary(monitorManager.currentMonitorId)
  }
  // The collector runs for as long as the injected scope lives, and this repository is a
  // singleton, so one collector serves the whole component.
  init {
    coroutineScope.launch {
      sessionManager.events.collect { event ->
        when (event) {
          // Only logout acts; every other session event is ignored. Clearing means the next read
          // calls the service again instead of returning data loaded before the logout.
          SessionManager.Event.UserLoggedOut -> {
            goalNotificationsCache.clear()
            goalSummaryCache.clear()
          }
          else -> {
          }
        }
      }
    }
  }
  public override suspend fun getGoalNotifications(): GoalNotifications =
    goalNotificationsCache.value()
  public override suspend fun getGoalsSummary(): GoalsSummary = goalSummaryCache.value()
  // Because fetchAll is true, the response is stored as the cached GoalNotifications, so a
  // following getGoalNotifications returns it without a network call. The summary cache is left as
  // it is.
  public override suspend fun createUsageNotification(
    goalNotificationsItem: GoalNotificationsItem,
  ): GoalNotifications =
    goalsService.createUsageNotification(
        monitorId = monitorManager.currentMonitorId,
        fetchAll = true,
        notificationsItem = goalNotificationsItem)
      .also { goalNotificationsCache.setValue(it) }

  // The response is cached the same way as in createUsageNotification. The fetch_all flag here is
  // fixed by the service route.
  public override suspend fun updateUsageNotificationFetchAll(
    goalNotificationsItem: GoalNotificationsItem,
  ): GoalNotifications =
    goalsService.updateUsageNotificationFetchAll(
        monitorId = monitorManager.currentMonitorId, notificationsItem = goalNotificationsItem)
      .also { goalNotificationsCache.setValue(it) }

  // The id is passed to the path as it is. The returned list replaces the cached notifications.
  public override suspend fun deleteUsageNotification(id: Int?): GoalNotifications =
    goalsService.deleteUsageNotification(
        monitorId = monitorManager.currentMonitorId, notificationId = id, fetchAll = true)
      .also { goalNotificationsCache.setValue(it) }

  // Each enum is sent as its name, for example the constant name of timeConstraint. A null
  // deviceId leaves the devices query out, because Retrofit drops null query values.
  public override suspend fun getUsageNotificationStats(
    timeConstraint: TimeConstraint,
    measurement: Measurement,
    measurementUnit: MeasurementUnit,
    deviceId: DeviceId?,
  ): GoalNotificationsStats =
    goalsService.getUsageNotificationStats(
      monitorId = monitorManager.currentMonitorId,
      timeConstraint = timeConstraint.name,
      measurement = measurement.name,
      unit = measurementUnit.name,
      deviceName = deviceId?.value)
}
