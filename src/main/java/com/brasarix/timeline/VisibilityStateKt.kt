@file:JvmName("VisibilityStateKt")

package com.brasarix.timeline

import com.brasarix.logging.CrashlyticsTag
import com.brasarix.timeline.model.LazyListKey
import com.brasarix.timeline.model.SectionKey
import com.brasarix.timeline.model.StickyKey
import com.brasarix.timeline.model.TimelineItem

import timber.log.Timber

/**
 * Calculates and initializes the visibility and nextVisibleItemAbove data for all [items].
 */
internal fun calculateAllItemVisibility(
    items: List<TimelineItem>,
    dismissedStickyItems: Set<StickyKey>,
): Map<LazyListKey, VisibilityState> {
    val visibilityMap = mutableMapOf<LazyListKey, VisibilityState>()
    // This pass must run first, because the second pass reads each isVisible from the map and
    // copies the entry it finds there.
    setEachItemVisibility(items, dismissedStickyItems, visibilityMap)
    setEachNextVisibleItemAbove(items, visibilityMap)
    // Returns a read-only copy, so callers cannot change the cached states.
    return visibilityMap.toMap()
}

/**
 * Sets the visibility for each timeline item.
 * @param items The ordered list of timeline items.
 * @param dismissedStickyItems A set of all the sticky items that have been dismissed. This is used to know
 * which sticky items should be visible, in case they haven't been deleted from [items] yet.
 * @param visibilityMap An output variable to store the visibility states.
 */
private fun setEachItemVisibility(
    items: List<TimelineItem>,
    dismissedStickyItems: Set<StickyKey>,
    visibilityMap: MutableMap<LazyListKey, VisibilityState>,
) {
    // Store which sections contain at least one visible event, so that a section's header is only
    // visible if some event after it is visible
    val sectionVisibility = mutableMapOf<SectionKey, Boolean>()

    // Traverse the items in reverse, so that each header already knows whether its section has a
    // visible event, and each item knows the next visible item below it
    var nextVisibleItem: TimelineItem? = null
    for (i in items.indices.reversed()) {
        val item = items[i]

        // Only Info, Device and Header items get an entry here. Any other type is skipped, never
        // becomes a neighbour, and gets the visible fallback in the second pass.
        val isVisible =
            when (item) {
                is TimelineItem.Event.Info -> {
                    // A dismissed item may still be in the [items] list, so check the dismissed set
                    val completelyRemoved = dismissedStickyItems.contains(item.stickyKey)
                    // The two copies of a sticky event always get opposite results, so exactly one
                    // of them shows. With showInStickySection true and not dismissed, the sticky
                    // copy shows and the other hides; once it is dismissed, only the other copy
                    // shows.
                    if (item.isInStickySection) {
                        // In the sticky section, it shows only if it belongs there and hasn't been dismissed
                        item.showInStickySection && !completelyRemoved
                    } else {
                        // Outside the sticky section, it shows unless it is currently shown in the
                        // sticky section instead
                        !item.showInStickySection || completelyRemoved
                    }
                }

                is TimelineItem.Event.Device -> true

                is TimelineItem.Header -> sectionVisibility[item.sectionKey] ?: false

                else -> continue
            }.also {
                if (it) {
                    // Headers are reached after every event below them, so by then their section's
                    // entry is final.
                    sectionVisibility[item.sectionKey] = true
                }
            }

        visibilityMap[item.lazyListKey] =
            VisibilityState(
                isVisible,
                nextVisibleItemAbove = null, // To be calculated in second loop
                nextVisibleItemBelow = nextVisibleItem,
            )

        if (isVisible) {
            nextVisibleItem = item
        }
    }
}

/**
 * Traverses the items again in forwards order, and sets the `nextVisibleItemAbove` of each item.
 * @param items The ordered list of timeline items.
 * @param visibilityMap An output variable where the `nextVisibleItemAbove` will be set.
 */
private fun setEachNextVisibleItemAbove(
    items: List<TimelineItem>,
    visibilityMap: MutableMap<LazyListKey, VisibilityState>,
) {
    // Null for the first item, which has nothing above it.
    var nextVisibleItem: TimelineItem? = null
    items.forEach { item ->
        val currentState = visibilityMap[item.lazyListKey]

        // Keep track of the last visible item seen so far, which is the next visible item above this one
        visibilityMap[item.lazyListKey] =
            currentState?.copy(nextVisibleItemAbove = nextVisibleItem) ?: run {
                Timber.tag(CrashlyticsTag.Timeline.tag).e(
                    "No visibility state found while setting nextVisibleItemAbove for key ${item.lazyListKey}. " +
                        "This should have been set by setEachItemVisibility",
                )
                // The fallback counts the item as visible, so it becomes the neighbour above later
                // items.
                VisibilityState(
                    isVisible = true,
                    nextVisibleItemAbove = nextVisibleItem,
                    nextVisibleItemBelow = null,
                )
            }

        // If the item is visible, it's the next item in the timeline above all future items
        if (visibilityMap[item.lazyListKey]?.isVisible == true) {
            nextVisibleItem = item
        }
    }
}
