/*
 * Holds the relay events added for one user, in serializable form.
 */
package com.brasarix.models

import com.brasarix.models.bridgelink.RelayEventDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to user 0 and an empty list.
 */
@Serializable
data class RelayHistoryChangeEvent(
    @SerialName("user_id")
    val userId: Int = 0,
    @SerialName("items_added")
    val itemsAdded: List<RelayEventDTO> = mutableListOf(),
)
