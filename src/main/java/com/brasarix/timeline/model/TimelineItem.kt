/*
 * Models the rows of a grouped timeline list: day headers, one sticky header, and info or device
 * events. Every item exposes a section key that places it in a group and a list key that
 * identifies it. Info events flagged as sticky share one constant section key with the sticky
 * header; all other events group by the calendar day of their own time zone.
 */
package com.brasarix.timeline.model

import com.brasarix.date.DateUtil
import com.brasarix.drawables.viewmodel.DrawableResource
import java.time.LocalDate
import java.time.ZonedDateTime

sealed class TimelineItem {

    // Items in the sticky section share one section key; all others are grouped by day.
    val sectionKey by lazy {
        // The when is exhaustive over the sealed leaves, so a new subclass fails to compile until
        // it gets a branch here; a day string can never equal the sticky constant.
        when (this) {
            is Event.Info -> if (isInStickySection) SectionKey("StickySectionKey") else SectionKey(eventTime.toLocalDate().toString())
            is Event.Device -> SectionKey(eventTime.toLocalDate().toString())
            is Header.DayHeader -> SectionKey(date.toString())
            is Header.StickyHeader -> SectionKey("StickySectionKey")
        }
    }

    abstract val lazyListKey: LazyListKey

    sealed class Header : TimelineItem() {

        data class DayHeader(val date: LocalDate) : Header() {
            override val lazyListKey: LazyListKey = LazyListKey(date.toString())
        }

        data object StickyHeader : Header() {
            override val lazyListKey: LazyListKey = LazyListKey("StickySectionKey")
        }
    }

    sealed class Event(
        open val iconRes: DrawableResource?,
        open val body: String?,
        open val eventTime: ZonedDateTime,
        open val destination: String?,
        open val type: Type?
    ) : TimelineItem() {

        data class Info(
            override val iconRes: DrawableResource?,
            override val body: String?,
            override val eventTime: ZonedDateTime,
            override val destination: String?,
            override val type: Type?,
            val actionTitle: String?,
            val allowActionAsButton: Boolean,
            val isInStickySection: Boolean,
            val showInStickySection: Boolean
        ) : Event(iconRes, body, eventTime, destination, type) {
            /**
             * Including the sticky flag lets the same event appear in the sticky section and its
             * day section without a key clash; a null body appends "null".
             */
            override val lazyListKey: LazyListKey = LazyListKey(eventTime.toString() + body + isInStickySection)

            /**
             * Derived only from eventTime, so Info items with equal times share a sticky key.
             */
            val stickyKey: StickyKey = StickyKey(DateUtil.getTimeIntervalSince1970(this.eventTime).toString())
        }

        data class Device(
            override val iconRes: DrawableResource?,
            override val body: String?,
            override val eventTime: ZonedDateTime,
            override val destination: String?,
            override val type: Type?,
            val children: List<String> = emptyList()
        ) : Event(iconRes, body, eventTime, destination, type) {
            /**
             * Children are not part of the key, so only time and body distinguish devices.
             */
            override val lazyListKey: LazyListKey = LazyListKey(eventTime.toString() + body)
        }
    }

    enum class Type {
        DeviceWasOn,
        DeviceOn,
        DeviceOff,
        Info,
        InstallCheck,
        DeviceIdle,
        DeviceWasIdle
    }
}
