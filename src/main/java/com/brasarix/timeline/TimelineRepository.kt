/*
 * Declares suspending fetches of timeline items or relay history, each taking an item count, an
 * optional paging cursor and an optional device filter.
 */
package com.brasarix.timeline

import com.brasarix.timeline.model.RelayEventTimelineResult
import com.brasarix.timeline.model.TimelineResult

interface TimelineRepository {
    suspend fun getTimelineItems(
        priorToDate: String? = null,
        deviceId: String? = null,
        nItem: Int,
        rollup: Boolean = true
    ): TimelineResult

    suspend fun getRelayHistoryItems(
        priorToDate: String? = null,
        deviceId: String? = null,
        nItem: Int
    ): RelayEventTimelineResult
}
