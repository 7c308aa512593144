/*
 * Builds a troubleshoot selected analytics event whose single required current_page property names
 * the setup or troubleshooting screen the user came from. The caller picks a CurrentPage entry,
 * and the constructor copies that entry's display string into the properties map.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class TroubleshootSelected private constructor() : BaseEvent() {
    /**
     * The value strings, not the constant names, are what get recorded, so their casing and
     * wording must stay as listed; for example CANNOT_TALK_TO_SENSE sends Cannot Talk to Sense.
     */
    enum class CurrentPage(val value: String) {
        SCANNING("Scanning"),
        SELECT_WIFI("Select Wifi"),
        WIFI_SETUP("Wifi Setup"),
        CREATE_ACCOUNT("Create Account"),
        CONNECTION_TEST_RESULT("Connection Test Result"),
        TP_LINK("TP Link"),
        WISER_CONTROL_RELAY("Wiser Control Relay"),
        WISER_HOME_DEVICES("Wiser Home Devices"),
        WEMO("Wemo"),
        CANNOT_FIND_SENSE("Cannot Find Sense"),
        CANNOT_TALK_TO_SENSE("Cannot Talk to Sense"),
        CANNOT_TALK_TO_SERVER("Cannot Talk to Server"),
        INSTALL_PROBLEM("Install Problem"),
        MONITOR_LOCKED("Monitor Locked"),
        NO_ACCESS_POINTS("No Access Points"),
        TROUBLE_CONNECTING("Trouble Connecting"),
        CHOOSE_A_PATH_TO_SETUP("Choose a path to setup"),
        SELECT_YOUR_ELECTRICITY_PROVIDER("Select your electricity provider"),
        ENTER_ACCOUNT_NUMBER_INSTEAD("Enter account number instead"),
        CHOOSE_HOW_TO_RECEIVE_OTP("Choose how to receive OTP"),
        CONFIRM_ADDRESS_TO_SET_UP("Confirm address to set up"),
        CHOOSE_WHICH_ACCOUNT_TO_LINK("Choose which account to link"),
        READY_WI_FI_PASSWORD("Ready Wi-Fi password"),
        LOCATE_METER("Locate meter"),
        SELECT_WI_FI_NETWORK("Select Wi-Fi network"),
        ERROR("Error"),
    }

    /**
    Troubleshooting Selected

    @param currentPage Which page the troubleshooting was selected from
     */
    constructor(
        currentPage: CurrentPage,
    ) : this() {
        eventType = "troubleshoot selected"
        // The no-argument constructor is private, so every outside caller must supply a page and
        // current_page is always set.
        eventProperties = mutableMapOf(
            "current_page" to currentPage.value,
        )
    }
}
