/*
 * Joins regular then sticky items, keeping only allowed ones; null lists count as empty.
 */
package com.brasarix.timeline.model

import com.brasarix.models.bridgelink.TimelineItemDTO

fun TimelineResult.allItemsAllowedOnTimeline(): List<TimelineItemDTO> {
    return (this.items?.filter { it.isAllowedOnTimeline } ?: listOf()) + (this.stickyItems?.filter { it.isAllowedOnTimeline } ?: listOf())
}
