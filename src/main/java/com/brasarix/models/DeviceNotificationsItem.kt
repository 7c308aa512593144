/*
 * Holds one device notification rule: the triggering state, the delivery destination, a duration
 * and an on/off flag. kotlinx.serialization maps it to JSON using each enum entry's lowercase name
 * and "enabled" for isEnabled. Derived flags classify the rule, and the companion builds the
 * template for an unsaved rule, marked by id -1.
 */
package com.brasarix.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeviceNotificationsItem(
    var id: Int = 0,
    var state: State? = null,
    var destination: Destination? = null,
    var duration: Long = 0L,
    @SerialName(value = "enabled")
    var isEnabled: Boolean = false
) {

    /**
     * Copies every field into a new instance; state and destination are enum constants, so the
     * copy points to the same ones.
     */
    constructor(source: DeviceNotificationsItem) : this(
        source.id,
        source.state,
        source.destination,
        source.duration,
        source.isEnabled
    )

    val isTimelineDestination: Boolean
        get() = destination == Destination.Timeline

    /**
     * Any positive duration counts as custom, so the default 0 does not, while the template's 900
     * does.
     */
    val isCustom: Boolean
        get() = duration > 0L

    val isNewDeviceNotification: Boolean
        get() = id == NEW_DEVICE_NOTIFICATION_ID

    /**
     * True only for OverCurrent or OverTemperature; a null state gives false.
     */
    val isRelayNotification: Boolean
        get() = (state == State.OverCurrent) || (state == State.OverTemperature)

    @Serializable
    enum class State(val value: String) {
        @SerialName(value = "any")
        Any("any"),

        @SerialName(value = "on")
        On("on"),

        @SerialName(value = "off")
        Off("off"),

        @SerialName(value = "idle")
        Standby("idle"),

        @SerialName(value = "overCurrent")
        OverCurrent("overCurrent"),

        @SerialName(value = "overTemperature")
        OverTemperature("overTemperature")
    }

    @Serializable
    enum class Destination(val value: String) {
        @SerialName(value = "timeline")
        Timeline("timeline"),

        @SerialName(value = "push")
        Push("push")
    }

    companion object {

        private const val NEW_DEVICE_NOTIFICATION_ID = -1

        fun createDefaultNotification(): DeviceNotificationsItem {
            return DeviceNotificationsItem().apply {
                id = NEW_DEVICE_NOTIFICATION_ID
                // 15 minutes, in seconds
                duration = 900L
                state = State.On
                isEnabled = true
                destination = Destination.Push
            }
        }
    }
}
