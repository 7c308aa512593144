/*
 * Holds one timeline entry decoded with kotlinx.serialization, where SerialName maps snake_case
 * JSON keys onto the properties. Every field except time has a default, so missing keys decode to
 * null or false. Entries can nest through children. Getters classify an entry by its type and
 * subType, and the time string is parsed only when a DateUtil is passed in.
 */
package com.brasarix.models.bridgelink

import com.brasarix.date.DateUtil
import java.time.ZonedDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TimelineItemDTO(
    val time: String,
    val type: Type? = null,
    @SerialName("device_state")
    val state: State? = null,
    val icon: String? = null,
    val body: String? = null,
    @SerialName("deviceStateTimelineItem")
    val isDeviceStateTimelineItem: Boolean = false,
    @SerialName("device_id")
    val deviceId: String? = null,
    @SerialName("device_name")
    val deviceName: String? = null,
    @SerialName("start_time")
    val startTime: String? = null,
    val count: Int? = null,
    @SerialName("show_action")
    val isShowAction: Boolean = false,
    @SerialName("action_title")
    val actionTitle: String? = null,
    val destination: String? = null,
    val progress: Int? = null,
    val children: List<TimelineItemDTO>? = null,
    @SerialName("allow_sticky")
    val isAllowSticky: Boolean = false,
    val location: String? = null,
    @SerialName("name_user_guess")
    val isNameUserGuess: Boolean = false,
    @SerialName("subtype")
    val subType: String? = null,
    @SerialName("user_device_type")
    val userDeviceType: String? = null
) {

    /**
     * Constants are matched by their exact names, so a JSON value must read like "DeviceWasOn".
     */
    @Serializable
    enum class Type {
        DeviceWasOn,
        DeviceOn,
        DeviceOff,
        Info,
        InstallCheck,
        DeviceIdle,
        DeviceWasIdle
    }

    /**
     * Unlike Type, State has no past-tense "Was" constants.
     */
    @Serializable
    enum class State {
        DeviceOn,
        DeviceOff,
        DeviceIdle,
    }

    /**
     * Delegates parsing of the raw time string to DateUtil, whose result is declared non-null.
     */
    fun formattedMonitorDateTime(dateUtil: DateUtil): ZonedDateTime = dateUtil.getFormattedMonitorDateTimeNonNull(time)
    val isTypeInfo: Boolean get() = type == Type.Info
    val isTypeInstallCheck: Boolean get() = type == Type.InstallCheck
    val isTypeDeviceOn: Boolean get() = type == Type.DeviceOn
    val isTypeDeviceOff: Boolean get() = type == Type.DeviceOff
    val isTypeDeviceWasOn: Boolean get() = type == Type.DeviceWasOn
    val isTypeDeviceWasIdle: Boolean get() = type == Type.DeviceWasIdle

    /**
     * An entry whose type is absent and defaults to null is kept off the timeline.
     */
    val isAllowedOnTimeline: Boolean get() = type != null
    /**
     * Compares ignoring case, so "newdevicefound" gives true, and a null subType gives false.
     */
    val isSubTypeNewDeviceFound: Boolean get() = "NewDeviceFound".equals(subType, true)
}
