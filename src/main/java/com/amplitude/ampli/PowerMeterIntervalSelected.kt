/*
 * Builds a "power meter interval selected" event whose required "selected_interval" property holds
 * the lowercase value string of the chosen SelectedInterval; for example, HOUR becomes "hour".
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class PowerMeterIntervalSelected (
    selectedInterval: SelectedInterval,
) : BaseEvent() {
    /**
     * @param selectedInterval The interval the user selected
     */

    init {
        eventType = "power meter interval selected"
        val eventProperties = mutableMapOf<String, Any?>()

        eventProperties["selected_interval"] = selectedInterval.value

        this.eventProperties = eventProperties
    }

    /**
     * Only each constant's value string reaches the event, and ordinals are not used here.
     */
    enum class SelectedInterval(val value: kotlin.String) {
        DAY("day"),
        WEEK("week"),
        MONTH("month"),
        YEAR("year"),
        BILL("bill"),
        HOUR("hour"),
        MINUTE("minute");
    }
}
