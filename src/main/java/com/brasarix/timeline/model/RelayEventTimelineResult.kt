/*
 * Holds one page of relay events decoded with kotlinx.serialization; any absent field takes its
 * default, so more_items reads as true.
 */
package com.brasarix.timeline.model

import com.brasarix.models.bridgelink.RelayEventDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RelayEventTimelineResult(
    @SerialName("more_items") val moreItems: Boolean = true,
    @SerialName("user_id") val userId: Long? = null,
    val items: List<RelayEventDTO>? = null
)
