/*
 * Serializable holder for optional pending events, serialized under new_device_found and goal;
 * absent entries stay null.
 */
package com.brasarix.models.bridgelink

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PendingEvents(
    @SerialName("new_device_found")
    var newDeviceFound: NewDeviceFound? = null,
    @SerialName("goal")
    var goalEvent: NewGoalEvent? = null
)
