/*
 * Holds one real-time update payload as mapped by Jackson, along with its nested alert, stats,
 * aux-channel and delta records. Every level ignores unknown JSON keys, and missing keys fall back
 * to empty lists, zero or null. The display getters format the nullable numeric fields through
 * FormatUtil and yield null when the source value is absent. Deltas are combined in two steps: the
 * caller tests a pair with canMergeDelta, then calls mergeDelta, which changes the receiver in
 * place.
 */
package com.brasarix.androidclient.model

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.brasarix.androidclient.util.DateUtil
import com.brasarix.androidclient.util.FormatUtil
import kotlin.math.abs
import org.joda.time.DateTime

@JsonIgnoreProperties(ignoreUnknown = true)
data class RealTimeUpdate(
    @JsonProperty("voltage") val voltage: List<Double> = ArrayList(),
    @JsonProperty("frame") val frame: Long = 0L,
    @JsonProperty("devices") val deviceRealtimeStates: List<DeviceRealtimeState> = ArrayList(),
    @JsonProperty("deltas") val deltas: List<Delta> = ArrayList(),
    @JsonProperty("channels") val channels: List<Double> = ArrayList(),
    @JsonProperty("hz") val hz: Double = 0.0,
    @JsonProperty("w") val watts: Double? = null,
    @JsonProperty("solar_w") val solarWatts: Double? = null,
    @JsonProperty("_stats") val stats: Stats? = null,
    @JsonProperty("aux") val auxChannels: AuxChannel? = null,
    @JsonProperty("d_w") val dWatt: Number? = null,
    @JsonProperty("d_solar_w") val dSolarWatt: Number? = null,
    @JsonProperty("grid_w") val gridWatt: Number? = null,
    @JsonProperty("solar_pct") val solarPct: Number? = null,
    @JsonProperty("c") val cost: Int? = null,
    @JsonProperty("solar_c") val solarCost: Int? = null,
    @JsonProperty("epoch") private var epoch: Long = 0L,
    @JsonProperty("amps") val amps: List<Double>? = null,
    @JsonProperty("gen_state") val generatorState: GeneratorState? = null,
    @JsonProperty("gen_last_state_time") val generatorLastStateTime: String? = null,
    @JsonProperty("tou_alert") val timeOfUseAlert: TimeOfUseAlert? = null
) {
    val displayWatts
        get() = dWatt?.let { FormatUtil.watts(it) }
    val displaySolarWatts
        get() = dSolarWatt?.let { FormatUtil.watts(it) }
    /**
     * The value is truncated toward zero before abs, so -1500.7 becomes -1500 and then shows as
     * 1500.
     */
    val displayGridWatts
        get() = gridWatt?.let { FormatUtil.watts(abs(it.toInt())) }
    val displayHz
        get() = FormatUtil.decimal(hz)

    /**
     * The conversion runs on every call; when the payload had no epoch, it converts the default of
     * 0.
     */
    fun getEpoch(): DateTime = DateUtil.getFormattedDateTimeFromEpoch(epoch)

    fun setEpoch(epoch: Long) {
        this.epoch = epoch
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class AuxChannel(
        @JsonProperty("solar") val solar: List<Double>? = null
    )

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Stats(
        @JsonProperty("mrcv") val mrcv: Double = 0.0,
        @JsonProperty("brcv") val brcv: Double = 0.0,
        @JsonProperty("msnd") val msnd: Double = 0.0
    )

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Delta(
        @JsonProperty("device_id") val deviceId: String? = null,
        @JsonProperty("w") var watts: Double = 0.toDouble(),
        @JsonProperty("channel") var channel: Long = 0L,
        @JsonProperty("frame") val frame: Long = 0L
    ) {

        /**
         * Two deltas qualify only if they share a frame, have watts within 1e-7 of each other,
         * both have no device id, and sit on different channels. For example, two 120.0 W deltas
         * in frame 5 on channels 1 and 2 qualify, but the same pair on one channel does not.
         */
        fun canMergeDelta(delta: Delta): Boolean {
            return this.frame == delta.frame &&
                    abs(this.watts - delta.watts) < 0.0000001 &&
                    this.deviceId == null && delta.deviceId == null &&
                    this.channel != delta.channel
        }

        /**
         * In the example above, the receiver becomes 240.0 W on channel 0 and the argument stays
         * unchanged. Any later canMergeDelta on the receiver compares against that sum.
         */
        fun mergeDelta(delta: Delta) {
            this.channel = 0 // zero out the channel
            this.watts += delta.watts
        }

        override fun toString(): String {
            return ("deviceId: " + deviceId
                    + " watts: " + watts
                    + " channel: " + channel
                    + " frame: " + frame)
        }

    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class TimeOfUseAlert(
        @JsonProperty("name") val name: String? = null,
        @JsonProperty("end_time") val endTime: String? = null,
        @JsonProperty("cost_multiplier") val costMultiplier: Number? = null
    ) {
        // parsed lazily from endTime and cached
        @JsonIgnore
        var endTimeFormatted: DateTime? = null
            get() {
                // A null endTime leaves the field null, so the check is repeated on every read. A
                // value set directly takes precedence over endTime.
                if (field == null) {
                    val str = this.endTime
                    if (str != null) {
                        // Joda parses the string as ISO 8601 and throws IllegalArgumentException
                        // on a malformed value.
                        field = org.joda.time.DateTime(str)
                    }
                }
                return field
            }
    }

    /**
     * By default Jackson matches gen_state by exact constant name, so only "On" and "Off" map.
     */
    enum class GeneratorState {
        On, Off
    }
}
