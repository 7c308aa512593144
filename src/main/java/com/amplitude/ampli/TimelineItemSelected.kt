package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class TimelineItemSelected private constructor() : BaseEvent() {
    /**
     * The value string, not the constant name, is what gets sent.
     */
    enum class TimelineItemType(val value: String) {
        DEVICE_ON("device on"),
        DEVICE_OFF("device off"),
        DEVICE_IDLE("device idle"),
        DEVICE_WAS_ON("device was on"),
        DEVICE_WAS_IDLE("device was idle"),
        INFO("info"),
        INSTALL_CHECK("install check"),
        UNSUPPORTED("unsupported"),
    }

    /**
    Timeline Item Selected

    @param destination the name of the page we are navigating to
    @param timelineItemType The type of the timeline item
     */
    constructor(
        destination: String? = null,
        timelineItemType: TimelineItemType? = null,
    ) : this() {
        eventType = "timeline item selected"
        // Both arguments are optional; calling with neither produces an empty property map, and
        // each supplied one adds its own key.
        eventProperties = mutableMapOf(
            *listOfNotNull(
                destination?.let { "destination" to it },
                timelineItemType?.let { "timeline_item_type" to it.value },
            ).toTypedArray(),
        )
    }
}
