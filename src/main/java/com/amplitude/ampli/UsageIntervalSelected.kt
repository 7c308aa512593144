/*
 * Builds a "usage interval selected" event with one required property, selected_interval.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class UsageIntervalSelected(selectedInterval: SelectedInterval) : BaseEvent() {
    enum class SelectedInterval(val value: String) {
        DAY("day"),
        WEEK("week"),
        MONTH("month"),
        YEAR("year"),
        BILL("bill"),
        HOUR("hour"),
        MINUTE("minute");
    }

    init {
        eventType = "usage interval selected"
        // The enum's lowercase value is stored, so WEEK is sent as "week".
        eventProperties =
            mutableMapOf(
                "selected_interval" to selectedInterval.value
            )
    }
}
