/*
 * Builds a "watt check results viewed" event with a required result type and device type, plus an
 * optional check id.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class WattCheckResultsViewed(
    resultType: ResultType,
    wattCheckDeviceType: String,
    wattCheckId: String? = null
) : BaseEvent() {
    enum class ResultType(val value: String) {
        COST("cost"),
        ISSUE_MEASURING("issue measuring"),
        EFFICIENT("efficient"),
        TOO_SMALL("too small"),
        PLATFORM_ERROR("platform error"),
        CONNECTION_ERROR("connection error");
    }

    init {
        eventType = "watt check results viewed"
        // Both required pairs are always present, and only watt_check_id is dropped when null. The
        // result type is stored as its text, so ISSUE_MEASURING is sent as "issue measuring".
        eventProperties =
            mutableMapOf(
                *listOfNotNull(
                    "result_type" to resultType.value,
                    "watt_check_device_type" to wattCheckDeviceType,
                    wattCheckId?.let { "watt_check_id" to it }
                ).toTypedArray()
            )
    }
}
