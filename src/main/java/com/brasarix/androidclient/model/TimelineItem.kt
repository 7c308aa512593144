/*
 * Models one timeline entry parsed from JSON, with the four client-side flags for nesting,
 * expansion and sticky placement kept outside the constructor. Every date-based method first turns
 * the raw time string into a DateTime through DateUtil, so they all see whatever that parse gives
 * for a null or odd time. The number of days between that moment and now picks the label: zero
 * gives today, one gives yesterday, and anything else falls back to a formatted date. The Type and
 * State enums back the boolean checks that decide how an item is shown.
 */
package com.brasarix.androidclient.model

import android.content.Context
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.brasarix.androidclient.R
import com.brasarix.androidclient.util.DateUtil
import com.brasarix.androidclient.util.FormatUtil
import com.brasarix.utils.SenseCore
import org.joda.time.DateTime

@JsonIgnoreProperties(ignoreUnknown = true)
data class TimelineItem(
        @JsonProperty("time")
        var time: String? = null,
        @JsonProperty("type")
        val type: Type? = null,
        @JsonProperty("device_state")
        val state: State? = null,
        @JsonProperty("icon")
        val icon: String? = null,
        @JsonProperty("body")
        val body: String? = null,
        @JsonProperty("deviceStateTimelineItem")
        val isDeviceStateTimelineItem: Boolean = false,
        @JsonProperty("device_id")
        val deviceId: String? = null,
        @JsonProperty("device_name")
        val deviceName: String? = null,
        @JsonProperty("start_time")
        val startTime: String? = null,
        @JsonProperty("count")
        val count: Int? = null,
        @JsonProperty("show_action")
        val isShowAction: Boolean = false,
        @JsonProperty("action_title")
        val actionTitle: String? = null,
        @JsonProperty("destination")
        val destination: String? = null,
        @JsonProperty("progress")
        val progress: Int? = null,
        @JsonProperty("children")
        val children: List<TimelineItem>? = null,
        @JsonProperty("allow_sticky")
        val isAllowSticky: Boolean = false,
        @JsonProperty("location")
        val location: String? = null,
        @JsonProperty("name_user_guess")
        val isNameUserGuess: Boolean = false,
        @JsonProperty("subtype")
        val subType: String? = null,
        @JsonProperty("user_device_type")
        val userDeviceType: String? = null
) {
    // These are declared in the body, so the data-class equals, hashCode, toString and copy ignore
    // all four flags.
    var isChildrenItem: Boolean = false
    var parentsCount: Int? = null
    var isExpanded: Boolean = false
    var isInStickySection: Boolean = false

    // Nothing is cached, so each date method below parses the time string again on every call.
    fun formattedMonitorDateTime(): DateTime? = DateUtil.getFormattedMonitorDateTime(time)

    // Using === on enum constants compares identity, which matches == because each constant is a
    // single instance.
    val isTypeInfo: Boolean
        get() = type === Type.Info

    val isTypeInstallCheck: Boolean
        get() = type === Type.InstallCheck

    // This is case-insensitive and tolerates null, so a null subType gives false.
    val isSubTypeNewDeviceFound: Boolean
        get() = "NewDeviceFound".equals(subType, ignoreCase = true)

    val isTypeDeviceOn: Boolean
        get() = type === Type.DeviceOn

    val isTypeDeviceOff: Boolean
        get() = type === Type.DeviceOff

    val isTypeDeviceWasOn: Boolean
        get() = type === Type.DeviceWasOn

    val isTypeDeviceWasIdle: Boolean
        get() = type === Type.DeviceWasIdle

    // A guessed name gets a suffix, so Fridge becomes "Fridge (?)".
    fun displayName(): String? = if (isNameUserGuess) "$deviceName (?)" else deviceName

    // Only the presence of a type matters, so any value passes, including DeviceIdle, which has no
    // is-check of its own.
    val isAllowedOnTimeline: Boolean
        get() = type != null

    fun differenceInDays(): Long? = DateUtil.daysDiffFromNow(formattedMonitorDateTime())

    // This reads device_state, not type: DeviceOn and DeviceIdle count as active, while DeviceOff
    // or null do not.
    val isActiveIcon: Boolean
        get() = state == State.DeviceOn || state == State.DeviceIdle

    fun timeDisplay(): String? = FormatUtil.timelineItemTime(formattedMonitorDateTime())

    fun timeDisplayLong(): String? {

        // A day count of 0 prefixes the today string and 1 prefixes yesterday, each followed by a
        // comma and the time; null or any other count, negative ones included, uses the full
        // date-time format instead.
        val days = differenceInDays()
        if (days != null && days == 0L) {
            return SenseCore.appContext.getString(R.string.today) + ", " + FormatUtil.timelineItemTime(formattedMonitorDateTime())

        } else if (days != null && days == 1L) {
            return SenseCore.appContext.getString(R.string.yesterday) + ", " + FormatUtil.timelineItemTime(formattedMonitorDateTime())

        } else {
            return FormatUtil.timelineItemDateTime(formattedMonitorDateTime())
        }
    }

    fun headerDisplay(context: Context): String? {
        // Sticky-section items share one news header whatever their date, so this check must come
        // before the day logic.
        if (isInStickySection) {
            return context.resources.getString(R.string.news)
        } else {
            // This follows the same day rule as timeDisplayLong but leaves out the time, so 0
            // gives today, 1 gives yesterday, and anything else gives a header-formatted date.
            val differenceInDays = differenceInDays()
            return if (differenceInDays != null && differenceInDays == 0L) {
                context.resources.getString(R.string.today)

            } else if (differenceInDays != null && differenceInDays == 1L) {
                context.resources.getString(R.string.yesterday)

            } else {
                FormatUtil.timelineHeader(formattedMonitorDateTime())
            }
        }
    }

    enum class Type {
        DeviceWasOn,
        DeviceOn,
        DeviceOff,
        Info,
        InstallCheck,
        DeviceIdle,
        DeviceWasIdle
    }

    // This is kept apart from Type, and within this class only isActiveIcon reads it.
    enum class State {
        DeviceOn,
        DeviceOff,
        DeviceIdle
    }
}
