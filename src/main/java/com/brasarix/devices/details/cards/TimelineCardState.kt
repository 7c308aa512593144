/*
 * Holds a loading flag and the timeline events a card shows.
 */
package com.brasarix.devices.details.cards

import com.brasarix.timeline.model.TimelineItem

data class TimelineCardState(
  val isLoading: Boolean,
  val items: List<TimelineItem.Event>
)
