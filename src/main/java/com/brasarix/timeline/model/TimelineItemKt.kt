/*
 * Reads the sticky-section flag; only Info events carry it, others give false.
 */
package com.brasarix.timeline.model

const val StickySectionKey = "StickySectionKey"
val TimelineItem?.isInStickySection: Boolean get() = (this as? TimelineItem.Event.Info)?.isInStickySection ?: false
