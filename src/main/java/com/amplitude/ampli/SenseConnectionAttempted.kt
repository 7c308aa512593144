package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class SenseConnectionAttempted private constructor() : BaseEvent() {
    enum class Branding(val value: String) {
        SENSE("sense"),
        WISER("wiser"),
        /**
         * FUTURE appears in both Branding and HardwareType and sends the same string "future".
         */
        FUTURE("future"),
    }

    enum class HardwareType(val value: String) {
        METER("meter"),
        MONITOR("monitor"),
        FUTURE("future"),
    }

    enum class Outcome(val value: String) {
        SUCCESS("success"),
        ISSUE("issue"),
        FAILURE("failure"),
    }

    /**
    Sense connection attempted

    @param outcome Outcome of the attempt to connect the Sense or partner device
    @param branding Device branding being set up (optional)
    @param hardwareType Type of hardware being configured (optional)
    @param serialNumber the serial number of the hardware (optional)
     */
    constructor(
        outcome: Outcome,
        branding: Branding? = null,
        hardwareType: HardwareType? = null,
        serialNumber: String? = null,
    ) : this() {
        eventType = "sense connection attempted"
        // Only outcome is required; each optional argument left null is dropped from the map
        // rather than stored as null, so the map holds one to four entries.
        eventProperties = mutableMapOf(
            *listOfNotNull(
                branding?.let { "branding" to it.value },
                hardwareType?.let { "hardware_type" to it.value },
                "outcome" to outcome.value,
                serialNumber?.let { "serial_number" to it },
            ).toTypedArray(),
        )
    }
}
