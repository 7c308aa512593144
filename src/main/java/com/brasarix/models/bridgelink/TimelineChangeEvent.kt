/*
 * Serializable event listing the TimelineItemDTO entries removed, added and updated for one user,
 * read from snake_case JSON keys.
 */
package com.brasarix.models.bridgelink

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to userId 0, a null type or empty lists.
 */
@Serializable
data class TimelineChangeEvent(
    @SerialName("user_id") val userId: Int = 0,
    val type: String? = null,
    @SerialName("items_removed") val itemsRemoved: List<TimelineItemDTO> = emptyList(),
    @SerialName("items_added") val itemsAdded: List<TimelineItemDTO> = emptyList(),
    @SerialName("items_updated") val itemsUpdated: List<TimelineItemDTO> = emptyList()
)
