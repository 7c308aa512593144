package com.brasarix.timeline

import com.brasarix.timeline.model.TimelineItem
import com.brasarix.timeline.model.TimelineItem.Event
import com.brasarix.timeline.model.TimelineItem.Header
import com.brasarix.timeline.model.TimelineItem.Header.DayHeader
import com.brasarix.timeline.model.TimelineItem.Header.StickyHeader
import com.brasarix.timeline.model.isInStickySection
import java.time.LocalDate
import java.time.temporal.Temporal

/**
 * Insert [eventsToAdd] into its appropriate position in [existingItems].
 *
 * If needed, a new header will also be inserted next to an added event.
 */
fun insertRealtimeEventsAndHeaders(
    existingItems: List<TimelineItem>,
    eventsToAdd: List<Event>
): InsertRealtimeEventsAndHeadersResult {
    val newList = existingItems.toMutableList()
    val addedEventsAndHeaders = mutableSetOf<TimelineItem>()

    eventsToAdd.forEach { event ->
        val index = getInsertionIndex(newList, event)
        // The event now sits at index, so only the gap above it is checked. A needed header goes
        // in at that same index, which places it above the event.
        newList.add(index, event)
        addedEventsAndHeaders.add(event)
        val newHeader = getHeaderBetween(
            before = newList.getOrNull(index - 1),
            after = newList.getOrNull(index)
        )
        if (newHeader != null) {
            newList.add(index, newHeader)
            addedEventsAndHeaders.add(newHeader)
        }
    }

    return InsertRealtimeEventsAndHeadersResult(
        newCompleteItemList = newList,
        addedEventsAndHeaders = addedEventsAndHeaders
    )
}

/**
 * Insert new [eventsToAdd] at the bottom of the list
 */
fun insertEventsAndHeadersForNewPage(
    existingItems: List<TimelineItem>,
    eventsToAdd: List<Event>
): List<TimelineItem> {
    // The last existing item is dropped here and re-added by the loop, so a header can go between
    // it and the first new event. An empty list gives subList(0, 0).
    val newList = existingItems.subList(0, (existingItems.lastIndex).coerceAtLeast(0)).toMutableList()
    // The trailing null lets the last event be seen as prevItem and added. With after null, no
    // header follows it.
    val allItems = listOf(existingItems.lastOrNull(), *eventsToAdd.toTypedArray(), null)
    // Walk each item together with the one following it
    for (i in 0 until allItems.lastIndex) {
        val prevItem = allItems[i]
        val item = allItems[i + 1]
        val newHeader = getHeaderBetween(before = prevItem, after = item)
        if (prevItem != null) {
            newList.add(prevItem)
        }
        if (newHeader != null) {
            newList.add(newHeader)
        }
    }

    return newList
}

/**
 * The list runs newest first, so this returns the index of the first item older than itemToAdd, or
 * items.size to append at the end. Because isAfter is strict, an event with an equal time goes
 * below the existing one.
 */
fun getInsertionIndex(items: List<TimelineItem>, itemToAdd: Event): Int {
    if (items.isEmpty()) {
        return 0
    }
    items.forEachIndexed { index, item ->
        when (item) {
            StickyHeader -> Unit // Do nothing
            is DayHeader -> {
                // Sticky events always go above the first day header.
                if (itemToAdd.isInStickySection) return index
                val addedItemDate = itemToAdd.eventTime.toLocalDate()
                if (addedItemDate.isAfter(item.date)) return index
            }
            is Event -> {
                if (item.isInStickySection && !itemToAdd.isInStickySection) {
                    // Events outside the sticky section should not be displayed above events in the sticky section
                    return@forEachIndexed
                }
                if (itemToAdd.eventTime.isAfter(item.eventTime)) {
                    return index
                }
            }
        }
    }
    return items.size
}

fun getHeaderBetween(
    before: TimelineItem?,
    after: TimelineItem?
): Header? {
    val beforeTime: Temporal? = when (before) {
        is Event -> before.eventTime
        is DayHeader -> before.date
        StickyHeader -> null
        null -> null
    }
    val afterTime: Temporal? = when (after) {
        is Event -> after.eventTime
        is DayHeader -> after.date
        StickyHeader -> null
        null -> null
    }
    val beforeIsStickyHeader = before.isInStickySection
    val afterIsStickyHeader = after.isInStickySection

    return when {
        // Headers only go above an event and never next to another header. Past this line,
        // beforeTime is null only when before is null.
        after == null || before is Header || after is Header -> null
        // Have a sticky header before the first entry
        before == null && afterIsStickyHeader -> StickyHeader
        // Have a date header before the first entry when there is no sticky header
        beforeTime == null && afterTime != null -> DayHeader(LocalDate.from(afterTime))
        // There is a sticky header and should be a date header right after it.
        beforeIsStickyHeader && !afterIsStickyHeader -> DayHeader(LocalDate.from(afterTime))
        // Have a date header when 2 events are a date away.
        beforeTime != null && afterTime != null && !beforeIsStickyHeader && !afterIsStickyHeader && LocalDate.from(beforeTime).isAfter(LocalDate.from(afterTime)) -> {
            DayHeader(LocalDate.from(afterTime))
        }
        else -> null
    }
}
