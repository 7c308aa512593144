package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class NotificationPromptActionSelected (
    notificationPromptAction: NotificationPromptAction,
) : BaseEvent() {
    /**
     * @param notificationPromptAction The option the user selected when prompted to allow push notifications
     */

    init {
        eventType = "notification prompt action selected"
        val eventProperties = mutableMapOf<String, Any?>()

        // The argument is required, so this key is always present. It holds the display text, so
        // YES_PROCEED records "Yes proceed".
        eventProperties["notification_prompt_action"] = notificationPromptAction.value

        this.eventProperties = eventProperties
    }

    /**
     * The option the user selected when prompted to allow push notifications
     */
    enum class NotificationPromptAction(val value: kotlin.String) {
        NOT_NOW("Not now"),
        YES_PROCEED("Yes proceed");
    }
}
