/*
 * Serializable result page; absent fields default to moreItems true and null item lists.
 */
package com.brasarix.timeline.model

import com.brasarix.models.bridgelink.TimelineItemDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TimelineResult(
    @SerialName("more_items") val moreItems: Boolean = true,
    val items: List<TimelineItemDTO>? = null,
    @SerialName("sticky_items") val stickyItems : List<TimelineItemDTO>? = null,
)
