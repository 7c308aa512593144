/*
 * Holds one relay event: a timestamp plus an optional type, icon key, title, body, device id and
 * device state, read from JSON where the device fields use snake_case keys. The icon to show
 * depends first on the state. Any event with a state uses the device icon lookup, and the rest
 * fall back to a group chosen from the type. Creator reads the parcel fields in the same order
 * that writeToParcel writes them, with a 0/1 flag before each nullable enum.
 */
package com.brasarix.models.bridgelink

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.brasarix.drawables.DrawableUtil
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RelayEventDTO(
    var time: String,
    val type: Type? = null,
    val icon: String? = null,
    val title: String? = null,
    val body: String? = null,
    @SerialName("device_id") val deviceId: String? = null,
    @SerialName("device_state") val state: State? = null,
): Parcelable {

    enum class Type {
        CommunicationLost,
        CommunicationRestored,
        RelayOn,
        RelayOff,
        RemoteOn,
        RemoteOff,
        CircuitBreakerOn,
        CircuitBreakerOff,
        RelayOvercurrent,
        RelayOvertemperature,
        ControlEnabled,
        ControlDisabled,
    }

    enum class State {
        DeviceOn,
        DeviceOff
    }

    val iconGroup: DrawableUtil.IconGrouping
        get() {
            // Only the four listed types map to BreakerEvents; every other type, and a null type,
            // maps to Other.
            return when (type) {
                Type.CommunicationLost,
                Type.CommunicationRestored,
                Type.RelayOvercurrent,
                Type.RelayOvertemperature -> DrawableUtil.IconGrouping.BreakerEvents

                else -> DrawableUtil.IconGrouping.Other
            }
        }

    val isDeviceIcon: Boolean
        get() {
            return state != null
        }

    /**
     * For example, an event whose state is DeviceOff takes the device path whatever its type, and
     * iconGroup is not consulted.
     */
    fun getIcon(context: Context): Int {
        return if (isDeviceIcon) {
            DrawableUtil.getIconResId(context, icon, true)
        } else {
            DrawableUtil.getIconResFromGroup(context, iconGroup, icon)
        }
    }

    /**
     * Reads must match writeToParcel field for field; reordering either side shifts every later
     * field.
     */
    class Creator : Parcelable.Creator<RelayEventDTO> {
        override fun createFromParcel(parcel: Parcel): RelayEventDTO {
            // Nullable enums are preceded by a presence flag (0 = null)
            return RelayEventDTO(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else Type.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else State.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<RelayEventDTO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RelayEventDTO> = Creator()
    }

    // Parcelable
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(time)
            // Enums are written by name, so valueOf on read throws if a name no longer matches a
            // constant.
            if (type == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(type.name)
            }
            writeString(icon)
            writeString(title)
            writeString(body)
            writeString(deviceId)
            if (state == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(state.name)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
