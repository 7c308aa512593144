/*
 * Turns a relay event into a device timeline entry, pairing an icon built from the event with its
 * body text and formatted time.
 */
package com.brasarix.timeline.model

import com.brasarix.date.DateUtil
import com.brasarix.models.bridgelink.RelayEventDTO

fun RelayEventDTO.toTimelineItemDevice(dateUtil: DateUtil): TimelineItem.Event.Device {
    return TimelineItem.Event.Device(
        RelayIconRes(this),
        body,
        dateUtil.getFormattedMonitorDateTimeNonNull(time),
        null,
        null
    )
}
