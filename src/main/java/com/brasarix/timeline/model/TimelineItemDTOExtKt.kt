/*
 * Converts TimelineItemDTOs into TimelineItem events. toTimelineItemEvent picks the event class
 * from the DTO type: device types become Device and Info or InstallCheck become Info. Both
 * builders format the time through the given DateUtil and use toType to map the DTO type onto
 * TimelineItem.Type.
 */
package com.brasarix.timeline.model

import com.brasarix.date.DateUtil
import com.brasarix.drawables.viewmodel.DeviceIconRes
import com.brasarix.models.bridgelink.TimelineItemDTO

/**
 * Always builds a Device, whatever the type, with no children; a null type stays null.
 */
fun TimelineItemDTO.toTimelineItemDevice(dateUtil: DateUtil): TimelineItem.Event.Device {
    return TimelineItem.Event.Device(
        iconRes = DeviceIconRes(icon, true),
        body = body,
        eventTime = formattedMonitorDateTime(dateUtil),
        destination = destination,
        type = type?.toType()
    )
}

fun TimelineItemDTO.toTimelineItemEvent(
    dateUtil: DateUtil,
    isInStickySection: Boolean,
    showInStickySection: Boolean,
): TimelineItem.Event? {

    // Returns null only when the DTO has no type, so callers must drop those items.
    return when (type) {
        TimelineItemDTO.Type.DeviceOn,
        TimelineItemDTO.Type.DeviceOff,
        TimelineItemDTO.Type.DeviceIdle,
        TimelineItemDTO.Type.DeviceWasOn,
        TimelineItemDTO.Type.DeviceWasIdle -> {
            TimelineItem.Event.Device(
                iconRes = DeviceIconRes(icon, true),
                body = body,
                eventTime = formattedMonitorDateTime(dateUtil),
                destination = destination,
                type = type!!.toType(),
                children = when {
                    // Only the "was" variants keep children, reduced to their non-null bodies; for
                    // example, bodies "a", null, "b" give ["a", "b"]. A null children list gives
                    // an empty list.
                    isTypeDeviceWasOn || isTypeDeviceWasIdle ->
                        children?.mapNotNull { it.body }.orEmpty()
                    else -> emptyList()
                }
            )
        }
        // Only these types carry the action and sticky-section flags.
        TimelineItemDTO.Type.Info,
        TimelineItemDTO.Type.InstallCheck -> {
            TimelineItem.Event.Info(
                iconRes = DeviceIconRes(icon, true),
                body = body,
                eventTime = formattedMonitorDateTime(dateUtil),
                destination = destination,
                type = type!!.toType(),
                actionTitle = actionTitle,
                allowActionAsButton = isShowAction,
                isInStickySection = isInStickySection,
                showInStickySection = showInStickySection
            )
        }
        null -> null
    }
}

/**
 * One-to-one mapping; the when has no else, so a new DTO type must be added here.
 */
fun TimelineItemDTO.Type.toType() = when (this) {
    TimelineItemDTO.Type.DeviceOn -> TimelineItem.Type.DeviceOn
    TimelineItemDTO.Type.DeviceOff -> TimelineItem.Type.DeviceOff
    TimelineItemDTO.Type.DeviceIdle -> TimelineItem.Type.DeviceIdle
    TimelineItemDTO.Type.DeviceWasOn -> TimelineItem.Type.DeviceWasOn
    TimelineItemDTO.Type.DeviceWasIdle -> TimelineItem.Type.DeviceWasIdle
    TimelineItemDTO.Type.InstallCheck -> TimelineItem.Type.InstallCheck
    TimelineItemDTO.Type.Info -> TimelineItem.Type.Info
}
