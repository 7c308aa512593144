/*
 * Builds a "notification setting changed" event with two required properties: the new on/off state
 * and which setting changed. Both arrive as enum constants, and init copies their value strings
 * into the property map. Every instance therefore carries exactly these two keys.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class NotificationSettingChanged (
    newState: NewState,
    notificationSettingType: NotificationSettingType,
) : BaseEvent() {
    /**
     * @param newState The new state of this notification setting
     * @param notificationSettingType The notification setting type that the user changed
     */

    init {
        eventType = "notification setting changed"
        val eventProperties = mutableMapOf<String, Any?>()

        eventProperties["new_state"] = newState.value
        // Labels carry a bracketed channel prefix; for example, PUSH_NEW_PEAK is sent as "[Push]
        // New Peak" and EMAIL_NEW_PEAK as "[Email] New Peak".
        eventProperties["notification_setting_type"] = notificationSettingType.value

        this.eventProperties = eventProperties
    }

    /**
     * This is a separate type from NotificationPermissionChanged.NewState even though it holds the
     * same two values, so the two cannot be passed for each other.
     */
    enum class NewState(val value: kotlin.String) {
        ON("On"),
        OFF("Off");
    }

    enum class NotificationSettingType(val value: kotlin.String) {
        PUSH_NEW_DEVICE("[Push] New Device"),
        PUSH_SYSTEM_OFFLINE("[Push] System Offline"),
        PUSH_ALWAYS_ON_CHANGE("[Push] Always On Change"),
        PUSH_COMPARISON_CHANGE("[Push] Comparison Change"),
        PUSH_NEW_PEAK("[Push] New Peak"),
        PUSH_MONTHLY_CHANGE("[Push] Monthly Change"),
        PUSH_WEEKLY_CHANGE("[Push] Weekly Change"),
        PUSH_DAILY_CHANGE("[Push] Daily Change"),
        PUSH_TIME_OF_USE_RATE_ZONES("[Push] Time of Use Rate Zones"),
        PUSH_NEW_FEATURES_AND_OFFERS("[Push] New Features and Offers"),
        EMAIL_NEW_DEVICE("[Email] New Device"),
        EMAIL_SYSTEM_OFFLINE("[Email] System Offline"),
        EMAIL_NEW_PEAK("[Email] New Peak"),
        EMAIL_MONTHLY_REPORT("[Email] Monthly Report"),
        PUSH_GENERATOR_ON("[Push] Generator On"),
        PUSH_GENERATOR_OFF("[Push] Generator Off"),
        PUSH_GRID_OUTAGE("[Push] Grid Outage"),
        PUSH_GRID_RESTORED("[Push] Grid Restored");
    }
}
