/*
 * Builds a "push notification opened" event. The free-form notification type is added as
 * "notification_type" only when it is non-null; otherwise the property map stays empty.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class PushNotificationOpened (
    notificationType: String? = null,
) : BaseEvent() {
    /**
     * @param notificationType The type of notification the user opened
     */

    init {
        eventType = "push notification opened"
        val eventProperties = mutableMapOf<String, Any?>()

        (notificationType)?.let { eventProperties["notification_type"] = notificationType }

        this.eventProperties = eventProperties
    }
}
