/*
 * Holds a goal notification as a serializable pending event; every field is nullable with a null
 * default, so JSON lacking any key still decodes.
 */
package com.brasarix.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GoalEvent(

        @SerialName("notification_type")
        var notificationType: NotificationType? = null,

        @SerialName("notification_item")
        var notificationsItem: GoalNotificationsItem? = null,

        override var guid: String? = null,

        override var timestamp: String? = null,

        @SerialName("popover_content")
        override var popoverContent: PopoverContent? = null

) : PendingEvent() {

    /**
     * With no per-constant names, JSON values must match these constant names exactly.
     */
    @Serializable
    enum class NotificationType {
        TRENDING,
        TRIGGER,
        ACTUAL
    }

}
