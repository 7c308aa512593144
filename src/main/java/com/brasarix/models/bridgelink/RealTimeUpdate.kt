/*
 * Holds one live power reading decoded with kotlinx.serialization, where the short JSON keys map
 * to readable properties through SerialName. Per-device deltas can be folded together by the
 * caller, using canMergeDelta to test a pair and mergeDelta to combine it. A time-of-use alert
 * parses its end time on demand. Display helpers turn the optional wattages into text through
 * FormatUtil, and getSelfPoweredPct adds up the source percentages.
 */
package com.brasarix.models.bridgelink

import com.brasarix.date.DateUtil
import com.brasarix.models.PowerFlow
import com.brasarix.strings.util.FormatUtil
import java.time.ZonedDateTime
import kotlin.math.abs
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The epoch is Transient, so JSON never fills or writes it. It stays 0 unless it is passed to the
 * constructor, and getEpoch is the only reader.
 */
@Serializable
data class RealTimeUpdate(
    val frame: Long,
    @SerialName("w")
    val watts: Double,
    @SerialName("c")
    val cost: Int? = null,
    @SerialName("solar_w")
    val solarWatts: Double? = null,
    @SerialName("solar_c")
    val solarCost: Int? = null,
    val channels: List<Double> = listOf(),
    val voltage: List<Double> = listOf(),
    val hz: Double? = null,
    @SerialName("devices")
    val deviceRealtimeStates: List<DeviceRealtimeState> = listOf(),
    val deltas: List<Delta> = listOf(),
    @SerialName("d_solar_w")
    val displaySolarWatt: Double? = null,
    @SerialName("d_battery_w")
    val displayBatteryWatt: Int? = null,
    @SerialName("d_generator_w")
    val displayGeneratorWatt: Int? = null,
    @SerialName("d_w")
    val displayWatt: Int? = null,
    @SerialName("aux")
    val auxChannels: AuxChannel? = null,
    @SerialName("grid_w")
    val displayGridWatt: Int? = null,
    @SerialName("solar_pct")
    val solarPct: Int? = null,
    @SerialName("battery_pct")
    val batteryPct: Int? = null,
    @SerialName("generator_pct")
    val generatorPct: Int? = null,
    val amps: List<Double> = listOf(),
    @SerialName("gen_state")
    val generatorState: GeneratorState? = null,
    @SerialName("gen_last_state_time")
    val generatorLastStateTime: String? = null,
    @SerialName("tou_alert")
    val timeOfUseAlert: TimeOfUseAlert? = null,
    @SerialName("power_flow")
    val powerFlow: PowerFlow? = null,
    @SerialName("backup_power")
    val backupPower: String? = null,
    @Transient
    private var epoch: Long = 0
) {
    @Serializable
    data class AuxChannel(
        val solar: List<Double>? = null
    )

    @Serializable
    data class Delta(
        @SerialName("device_id") val deviceId: String? = null,
        @SerialName("w") var watts: Double,
        var channel: Long,
        val frame: Long
    ) {
        // Deltas without a device, in the same frame, with the same wattage but on different channels can be combined
        fun canMergeDelta(delta: Delta): Boolean = frame == delta.frame &&
            abs(watts - delta.watts) < 1e-7 &&
            deviceId == null &&
            delta.deviceId == null &&
            channel != delta.channel

        /**
         * Mutates this delta in place, and a caller should first check canMergeDelta. For example,
         * 50 W on channel 1 plus 50 W on channel 2 in frame 10 becomes one 100 W delta on channel
         * 0.
         */
        fun mergeDelta(delta: Delta) {
            channel = 0
            watts += delta.watts
        }
    }

    @Serializable
    enum class GeneratorState {
        On, Off
    }

    @Serializable
    data class TimeOfUseAlert(
        val name: String? = null,
        @SerialName("end_time")
        val endTime: String? = null,
        @SerialName("cost_multiplier")
        val costMultiplier: Double? = null
    ) {
        // Parsed from endTime on first access and cached
        @Transient
        var endTimeFormatted: ZonedDateTime? = null
            get() {
                // With a null endTime, null is returned on every access. A string that is not in
                // ISO zoned form makes parse throw, and nothing is cached.
                if (field == null && endTime != null) {
                    field = ZonedDateTime.parse(endTime)
                }
                return field
            }
    }

    // Each helper returns null when its value is absent. The grid and battery helpers take abs,
    // which drops the sign, so -1200 is formatted as 1200.
    fun displayWatts(formatUtil: FormatUtil) = displayWatt?.let { formatUtil.watts(it) }
    fun displaySolarWatts(formatUtil: FormatUtil) = displaySolarWatt?.let { formatUtil.watts(it) }
    fun displayGridWatts(formatUtil: FormatUtil) = displayGridWatt?.let { formatUtil.watts(abs(it)) }
    fun displayBatteryWatts(formatUtil: FormatUtil) = displayBatteryWatt?.let { formatUtil.watts(abs(it)) }

    // Formats the transient epoch, which is 0 unless it was given at construction.
    fun getEpoch(dateUtil: DateUtil) = dateUtil.getFormattedDateTimeFromEpoch(epoch)

    // A missing percentage counts as 0, so the result is never null. For example, solar 40,
    // battery null and generator 10 give 50, and all three null give 0.
    fun getSelfPoweredPct(): Int? =
        when {
            solarPct == null && batteryPct == null && generatorPct == null -> 0
            else -> (solarPct ?: 0) + (batteryPct ?: 0) + (generatorPct ?: 0)
        }
}
