/*
 * Holds one device's reported status: JSON decoding through kotlinx.serialization with snake_case
 * keys, plus Android Parcel transfer through a hand-written writer and a matching Creator. Most
 * fields are nullable and missing JSON keys fall back to null or an empty fault list. Helper
 * predicates and display formatters read those fields, treating null as "not that value".
 * writeToParcel and Creator.createFromParcel share one field order and encoding, so a change to
 * one must be mirrored in the other.
 */
package com.brasarix.models.bridgelink

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * mode and state are var so defaultInstance can fill them in after building an all-default
 * instance.
 */
@Serializable
data class NetDeviceState(
    @SerialName("device_id") val deviceId: String? = null,
    var mode: Mode? = null,
    var state: State? = null,
    @SerialName("current_temperature") val currentTemperature: Float? = null,
    @SerialName("target_temperature") val targetTemperature: Float? = null,
    @SerialName("minutes_to_temperature_text") val minutesToTemperature: String? = null,
    @SerialName("temperature_unit") val temperatureUnit: TemperatureUnit? = null,
    @SerialName("fan_active") private val mIsFanActive: Boolean? = null,
    @SerialName("fan_end_time") val fanEndTime: String? = null,
    @SerialName("control_mode") val controlMode: ControlMode? = null,
    val faults: List<Fault> = listOf()
): Parcelable {

    companion object {
        // Empty state with no mode and reported offline.
        fun defaultInstance(): NetDeviceState {
            val state = NetDeviceState()
            state.mode = Mode.None
            state.state = State.Offline
            return state
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NetDeviceState> = Creator()
    }

    fun isModeActive() = mode == Mode.Active
    fun isModeOff() = mode == Mode.Off
    fun isModeHeating() = mode == Mode.Heating
    fun isModeCooling() = mode == Mode.Cooling
    fun isFanActive() = mIsFanActive == true
    fun isStateOnline(): Boolean = state == State.Online
    fun isStateOffline(): Boolean = state == State.Offline

    /**
     * With unit F the value is truncated, not rounded, so 71.9 gives "71"; with C or a null unit
     * the full float text is kept, so 21.5 gives "21.5".
     */
    fun currentTempToDisplay() =
        if (currentTemperature == null) null else
            if (temperatureUnit == TemperatureUnit.F) currentTemperature.toInt().toString()
            else currentTemperature.toString()

    fun targetTempToDisplay() =
        if (targetTemperature == null) null else
            if (temperatureUnit == TemperatureUnit.F) targetTemperature.toInt().toString()
            else targetTemperature.toString()

    fun hasFaults() = faults.isNotEmpty()
    fun hasTemperatureFault() = faults.contains(Fault.Temperature)
    fun hasCurrentFault() = faults.contains(Fault.Current)

    override fun describeContents() = 0

    // Nullable values are written as a presence flag (0/1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Plain strings get no presence flag because Parcel.writeString already encodes null
            // itself.
            writeString(deviceId)
            if (mode == null) writeInt(0) else {
                writeInt(1)
                writeString(mode!!.name)
            }
            if (state == null) writeInt(0) else {
                writeInt(1)
                writeString(state!!.name)
            }
            if (currentTemperature == null) writeInt(0) else {
                writeInt(1)
                writeFloat(currentTemperature)
            }
            if (targetTemperature == null) writeInt(0) else {
                writeInt(1)
                writeFloat(targetTemperature)
            }
            writeString(minutesToTemperature)
            if (temperatureUnit == null) writeInt(0) else {
                writeInt(1)
                writeString(temperatureUnit.name)
            }
            if (mIsFanActive == null) writeInt(0) else {
                writeInt(1)
                // A present Boolean takes two ints: the flag 1, then 1 for true or 0 for false.
                writeInt(if (mIsFanActive) 1 else 0)
            }
            writeString(fanEndTime)
            if (controlMode == null) writeInt(0) else {
                writeInt(1)
                writeString(controlMode.name)
            }
            // Faults are a count followed by that many names, so an empty list writes only 0.
            writeInt(faults.size)
            faults.forEach { writeString(it.name) }
        }
    }

    class Creator : Parcelable.Creator<NetDeviceState> {
        /**
         * Reads must follow writeToParcel's exact order; enums come back through valueOf on the
         * written name, which throws if the name matches no constant.
         */
        override fun createFromParcel(parcel: Parcel): NetDeviceState {
            val id = parcel.readString()
            val mode = if (parcel.readInt() == 0) null else Mode.valueOf(parcel.readString()!!)
            val state = if (parcel.readInt() == 0) null else State.valueOf(parcel.readString()!!)
            val curTemp = if (parcel.readInt() == 0) null else parcel.readFloat()
            val tarTemp = if (parcel.readInt() == 0) null else parcel.readFloat()
            val minToTemp = parcel.readString()
            val tempUnit = if (parcel.readInt() == 0) null else TemperatureUnit.valueOf(parcel.readString()!!)
            // The second int maps back to the Boolean: any non-zero value gives true.
            val fanActive = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val fanEnd = parcel.readString()
            val controlMode = if (parcel.readInt() == 0) null else ControlMode.valueOf(parcel.readString()!!)
            // The count is read once to build the range, then each mapped element reads one name
            // string.
            val faults = (0 until parcel.readInt()).map { Fault.valueOf(parcel.readString()!!) }
            return NetDeviceState(id, mode, state, curTemp, tarTemp, minToTemp, tempUnit, fanActive, fanEnd, controlMode, faults)
        }

        override fun newArray(size: Int): Array<NetDeviceState?> = arrayOfNulls(size)
    }

    @Serializable
    enum class ControlMode(val displayString: String) {
        @SerialName("cool") Cool("cool"),
        @SerialName("heat") Heat("heat"),
        @SerialName("auto") Auto("auto"),
        @SerialName("eco") Eco("eco"),
        @SerialName("aux") Aux("aux"),
        @SerialName("off") Off("off"),
        @SerialName("none") None("none")
    }

    @Serializable
    enum class Fault {
        @SerialName("temperature") Temperature,
        @SerialName("current") Current,
        @SerialName("breaker") Breaker
    }

    @Serializable
    enum class State {
        @SerialName("offline") Offline,
        @SerialName("online") Online
    }

    @Serializable
    enum class TemperatureUnit { F, C }

    @Serializable
    enum class Mode {
        @SerialName("active") Active,
        @SerialName("heating") Heating,
        @SerialName("cooling") Cooling,
        @SerialName("idle") Idle,
        @SerialName("off") Off,
        @SerialName("none") None
    }

}
