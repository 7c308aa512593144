/*
 * Pairs the full updated timeline list with the items just added.
 */
package com.brasarix.timeline

import com.brasarix.timeline.model.TimelineItem

data class InsertRealtimeEventsAndHeadersResult(
    val newCompleteItemList: List<TimelineItem>,
    val addedEventsAndHeaders: Set<TimelineItem>
)
