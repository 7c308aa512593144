/*
 * Builds a "watt check try again selected" event with two required properties: the retry choice
 * and the device type.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class WattCheckTryAgainSelected(
    tryAgainType: TryAgainType,
    wattCheckDeviceType: String
) : BaseEvent() {
    enum class TryAgainType(val value: String) {
        SAME_DEVICE("same device"),
        DIFFERENT_DEVICE("different device");
    }

    init {
        eventType = "watt check try again selected"
        // The retry choice is stored as its text, so SAME_DEVICE is sent as "same device".
        eventProperties =
            mutableMapOf(
                "try_again_type" to tryAgainType.value,
                "watt_check_device_type" to wattCheckDeviceType
            )
    }
}
