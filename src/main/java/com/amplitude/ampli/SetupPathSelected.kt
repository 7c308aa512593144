package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class SetupPathSelected private constructor() : BaseEvent() {
    /**
     * MONITOR corresponds to path one and METER to path two, as the class doc describes.
     */
    enum class SelectedPath(val value: String) {
        MONITOR("Monitor"),
        METER("Meter"),
    }

    /**
    Track when the user selects the path one for setting up the monitor, and path two for connecting the WiFi of a meter

    @param selectedPath The current path selected by the user
     */
    constructor(
        selectedPath: SelectedPath,
    ) : this() {
        eventType = "setup path selected"
        eventProperties = mutableMapOf(
            "selected_path" to selectedPath.value,
        )
    }
}
