/*
 * Holds a device's details, decoded from JSON through kotlinx.serialization and passed between
 * Android components as a Parcelable. The raw last state stays private and is read only through
 * case-insensitive checks, and the usage figures are chosen by stage.
 */
package com.brasarix.models

import android.os.Parcelable
import com.brasarix.models.serializer.ZonedDateTimeSerializer
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only timelineVisibility and alerts lack defaults, so decoding fails when the timeline or alerts
 * keys are missing.
 */
@Parcelize
@Serializable
data class DeviceDetails(
    val usage: DeviceUsage? = null,
    @SerialName("progressive_usage")
    val progressiveDeviceUsage: ProgressiveDeviceUsage? = null,
    @SerialName("production")
    val solarProduction: SolarProduction? = null,
    @SerialName("timeline")
    val timelineVisibility: DeviceTimeline,
    val alerts: DeviceAlerts,
    val notes: String? = null,
    @SerialName("last_state")
    // The last detected state of the device, read through lastStateOn/lastStateIdle/lastStateOff.
    private val lastState: String? = null,
    @SerialName("last_state_time")
    @Serializable(ZonedDateTimeSerializer::class)
    // The time at which the last state was detected.
    val lastStateDateTime: ZonedDateTime? = null,
    @SerialName("always_on")
    val alwaysOn: AlwaysOn? = null,
    @SerialName("standby_config")
    val standbyConfig: DeviceStandbyConfig? = null,
    val stage: DeviceStage = DeviceStage.Realtime,
    @SerialName("number_of_devices")
    val numDevices: Int = 1,
    val about: About? = null,
    val status: String? = null
) : Parcelable {
    /**
     * ignoreCase is true, so "ON" matches too; a null lastState makes this and the two checks
     * below return false.
     */
    fun lastStateOn(): Boolean = "on".equals(lastState, true)

    fun lastStateIdle(): Boolean = "idle".equals(lastState, true)

    fun lastStateOff(): Boolean = "off".equals(lastState, true)

    /**
     * Realtime yields usage, and any other stage yields progressiveDeviceUsage, so this can be
     * null even when the other field is set.
     */
    val baseDeviceUsage: BaseDeviceUsage?
        get() = if (stage == DeviceStage.Realtime) usage else progressiveDeviceUsage
}
