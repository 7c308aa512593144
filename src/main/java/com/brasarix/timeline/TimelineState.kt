package com.brasarix.timeline

import com.brasarix.timeline.model.LazyListKey
import com.brasarix.timeline.model.StickyKey
import com.brasarix.timeline.model.TimelineItem

/**
 * State representing all the items in the timeline, and some metadata needed for pagination and display.
 */
data class TimelineState(
    val items: List<TimelineItem> = emptyList(),
    val loadState: LoadState = LoadState.Idle,

    /**
     * Stores which sticky items have been dismissed, so that they stay hidden while they are still
     * present in the [items] list.
     */
    val dismissedStickyItems: Set<StickyKey> = emptySet(),

    /**
     * The earliest item in the timeline that has already been loaded.
     */
    val oldestLoadedTime: String? = null,
    val moreItems: Boolean = true,

    /**
     * Keys of the items that should animate in.
     */
    val itemsToAnimateIn: Set<LazyListKey> = emptySet(),

    /**
     * Keys of the items that animated in during the last mutation.
     */
    val itemsThatDidAnimateIn: Set<LazyListKey> = emptySet(),

    /**
     * The number of new/updated realtime events that have been added to the timeline.
     */
    val numRealtimeEventsAdded: Int = 0,
) {
    /**
     * Enum used to represent the different states of pagination of the list.
     */
    enum class LoadState {
        /**
         * Default for [loadState] when a state is created without one. It is neither of the
         * loading states below, so no page request is marked as running.
         */
        Idle,

        /**
         * Loading the first page
         */
        LoadingFirstPage,

        /**
         * Loading a subsequent page (pagination)
         */
        LoadingAdditionalPage,
        /**
         * Kept separate from Idle, so a failed page load can be told apart from a finished or
         * unstarted one.
         */
        Error,
    }
}
