/*
 * Models one notification rule read from JSON: its id, the device state that triggers it, where it
 * is delivered, a duration and an enabled flag. Helper checks read these fields. A factory builds
 * an unsaved default item, and a copy constructor clones an existing one.
 */
package com.brasarix.androidclient.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class DeviceNotificationsItem(
    @JsonProperty("id") var id: Int = 0,
    @JsonProperty("state") var state: State? = null,
    @JsonProperty("destination") var destination: Destination? = null,
    @JsonProperty("duration") var duration: Long = 0,
    @JsonProperty("enabled") var isEnabled: Boolean = false,
) {
    enum class State(val value: String) {
        @JsonProperty("any") Any("any"),
        @JsonProperty("on") On("on"),
        @JsonProperty("off") Off("off"),
        @JsonProperty("idle") Standby("idle"),
    }

    enum class Destination(val value: String) {
        @JsonProperty("timeline") Timeline("timeline"),
        @JsonProperty("push") Push("push")
    }

    @Suppress("unused")
    fun isTimelineDestination(): Boolean
        = destination == Destination.Timeline

    /**
     * The default duration of 0, or any negative value, counts as not custom.
     */
    @Suppress("unused")
    fun isCustom(): Boolean
        = duration > 0

    @Suppress("unused")
    fun isNewDeviceNotification(): Boolean
        = id == NEW_DEVICE_NOTIFICATION_ID

    companion object {
        /**
         * A sentinel id for an item not yet saved. isNewDeviceNotification compares against it.
         */
        private const val NEW_DEVICE_NOTIFICATION_ID = -1

        // Enabled push notification for a device "on" state, marked as not yet saved
        fun createDefaultNotification() = DeviceNotificationsItem().apply {
            id = NEW_DEVICE_NOTIFICATION_ID
            // With duration 900 and the check duration > 0, isCustom returns true for the default
            // item.
            duration = 900
            state = State.On
            isEnabled = true
            destination = Destination.Push
        }
    }

    /**
     * Copies all five fields into a new instance. The enum fields are immutable, so later edits to
     * the copy's fields leave the source unchanged.
     */
    constructor(source: DeviceNotificationsItem) : this() {
        id = source.id
        duration = source.duration
        state = source.state
        isEnabled = source.isEnabled
        destination = source.destination
    }
}
