/*
 * Builds a settings selected analytics event with one required settings_menu property, taken from
 * the chosen menu entry's display string.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class SettingsSelected private constructor() : BaseEvent() {
    /**
     * Each entry's value is the exact string sent as settings_menu, for example DATA_SHARING sends
     * Data Sharing, so renaming a value changes the recorded data.
     */
    enum class SettingsMenu(val value: String) {
        ACCOUNT("Account"),
        SECURITY("Security"),
        NOTIFICATIONS("Notifications"),
        DATA_SHARING("Data Sharing"),
        MY_HOME("My Home"),
        ELECTRICITY_INFO("Electricity Info"),
        CONNECTED_DEVICES("Connected Devices"),
        SYSTEM("System"),
        APPEARANCE("Appearance"),
        HELP("Help"),
        ABOUT_SENSE("About Sense"),
        ABOUT_PARTNER("About Partner"),
        ABOUT_SCHNEIDER_ELECTRIC("About Schneider Electric"),
    }

    /**
    Settings Selected

    @param settingsMenu name of the particular settings menu user selected
     */
    constructor(
        settingsMenu: SettingsMenu,
    ) : this() {
        eventType = "settings selected"
        eventProperties = mutableMapOf(
            "settings_menu" to settingsMenu.value,
        )
    }
}
