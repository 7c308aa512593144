package com.brasarix.timeline

import com.brasarix.timeline.model.TimelineItem

/**
 * Class to cache visibility data for each item.
 * @param nextVisibleItemAbove The next visible item above this one. Used in the timeline connector logic to calculate
 * which connectors should be displayed.
 */
internal data class VisibilityState(
    val isVisible: Boolean,
    val nextVisibleItemAbove: TimelineItem?,
    val nextVisibleItemBelow: TimelineItem?,
)
