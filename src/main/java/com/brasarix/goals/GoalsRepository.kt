/*
 * Declares the suspending data contract for goal notifications: listing, creating, updating and
 * deleting them, fetching their stats and a goals summary. Every call that changes a notification
 * returns a GoalNotifications value rather than Unit.
 */
package com.brasarix.goals

import com.brasarix.models.DeviceId
import com.brasarix.models.GoalNotifications
import com.brasarix.models.GoalNotificationsItem
import com.brasarix.models.GoalNotificationsStats
import com.brasarix.models.GoalsSummary

interface GoalsRepository {
    suspend fun getGoalNotifications(): GoalNotifications

    suspend fun deleteUsageNotification(id: Int?): GoalNotifications

    suspend fun updateUsageNotificationFetchAll(goalNotificationsItem: GoalNotificationsItem): GoalNotifications

    suspend fun createUsageNotification(goalNotificationsItem: GoalNotificationsItem): GoalNotifications

    /**
     * Stats cover one time constraint, measurement and unit together; deviceId is nullable.
     */
    suspend fun getUsageNotificationStats(
        timeConstraint: GoalNotificationsItem.TimeConstraint,
        measurement: GoalNotificationsItem.Measurement,
        measurementUnit: GoalNotificationsItem.MeasurementUnit,
        deviceId: DeviceId?
    ): GoalNotificationsStats

    suspend fun getGoalsSummary(): GoalsSummary
}
