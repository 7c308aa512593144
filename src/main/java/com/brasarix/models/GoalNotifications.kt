/*
 * Carries goal notifications in three lists plus two optional flags, decoded by
 * kotlinx.serialization with snake_case keys mapped through SerialName.
 */
package com.brasarix.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GoalNotifications(
    var production: List<GoalNotificationsItem> = emptyList(),
    @SerialName("always_on") var alwaysOn: List<GoalNotificationsItem> = emptyList(),
    var consumption: List<GoalNotificationsItem> = emptyList(),
    @SerialName("goals_limit_reached") var goalsLimitReached: Boolean? = null,
    @SerialName("billing_enabled") var billingEnabled: Boolean? = null
) {
    /**
     * Checks only the three lists, so the nullable flags never affect it.
     */
    val isEmpty: Boolean
        get() = production.isEmpty() && alwaysOn.isEmpty() && consumption.isEmpty()
}
