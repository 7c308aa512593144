/*
 * Maps the app's timeline item types one to one onto the analytics library's timeline item type
 * enum, for use with the timeline item selected event.
 */
package com.brasarix.androidclient.util.analytics

import com.amplitude.ampli.TimelineItemSelected
import com.brasarix.timeline.model.TimelineItem

/**
 * The when is an expression with no else branch, so adding a TimelineItem.Type value stops
 * compilation until a mapping is added here.
 */
internal fun TimelineItem.Type.toTypeAmpli(): TimelineItemSelected.TimelineItemType = when (this) {
    TimelineItem.Type.Info -> TimelineItemSelected.TimelineItemType.INFO
    TimelineItem.Type.DeviceWasOn -> TimelineItemSelected.TimelineItemType.DEVICE_WAS_ON
    TimelineItem.Type.DeviceOn -> TimelineItemSelected.TimelineItemType.DEVICE_ON
    TimelineItem.Type.DeviceOff -> TimelineItemSelected.TimelineItemType.DEVICE_OFF
    TimelineItem.Type.InstallCheck -> TimelineItemSelected.TimelineItemType.INSTALL_CHECK
    TimelineItem.Type.DeviceIdle -> TimelineItemSelected.TimelineItemType.DEVICE_IDLE
    TimelineItem.Type.DeviceWasIdle -> TimelineItemSelected.TimelineItemType.DEVICE_WAS_IDLE
}
