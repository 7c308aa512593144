/*
 * Builds a push notification received analytics event; its properties map holds notification_type
 * only when a value is passed.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class PushNotificationReceived private constructor() : BaseEvent() {
    /**
    Push notification received event

    @param notificationType push notification details
     */
    constructor(
        notificationType: String? = null,
    ) : this() {
        eventType = "push notification received"
        // A null notificationType leaves the properties map empty.
        eventProperties = mutableMapOf(
            *listOfNotNull(
                notificationType?.let { "notification_type" to it },
            ).toTypedArray(),
        )
    }
}
