/*
 * Serializable goal event with an optional notification id (serial name notification_id) and guid.
 */
package com.brasarix.models.bridgelink

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NewGoalEvent(
    @SerialName("notification_id")
    var notificationId: Int? = null,
    var guid: String? = null,
)
