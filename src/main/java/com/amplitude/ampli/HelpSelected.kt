/*
 * Builds a "help selected" event whose one required property records which screen help was opened
 * from. The constructor takes a CurrentPage constant, and init stores that constant's display
 * string under "current_page". The value sent is therefore the human-readable label, not the enum
 * name.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class HelpSelected (
    currentPage: CurrentPage,
) : BaseEvent() {
    /**
     * @param currentPage The page the help link was activated from
     */

    init {
        eventType = "help selected"
        val eventProperties = mutableMapOf<String, Any?>()

        // The parameter is non-null, so this key is always present; for example, TP_LINK is stored
        // as "TP Link".
        eventProperties["current_page"] = currentPage.value

        this.eventProperties = eventProperties
    }

    /**
     * Only the value string reaches the event, so renaming a constant is harmless but editing its
     * string changes what is emitted.
     */
    enum class CurrentPage(val value: kotlin.String) {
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
        ERROR("Error");
    }
}
