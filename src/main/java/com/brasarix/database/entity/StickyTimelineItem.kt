package com.brasarix.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant

/**
 * Holds information for sticky timeline items.
 *
 * @param itemId - ID of the item that is highlighted (Long)
 * @param monitorId - The ID of the monitor (Int)
 * @param firstLoadTime - Time at which the item was first encountered
 * @param isReadByUser - Marks if the user has seen this item already
 */
@Entity
data class StickyTimelineItem(
    @PrimaryKey
    val itemId: Long,
    val monitorId: Int,
    val firstLoadTime: Instant,
    val isReadByUser: Boolean
)
