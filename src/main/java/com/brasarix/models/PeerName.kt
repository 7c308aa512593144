/*
 * Holds a peer's name, device type, display string, icon and optional percent, and can be
 * serialized with kotlinx.serialization or passed through an Android Parcel. writeToParcel and
 * CREATOR must use the same layout: a 0/1 flag for percent, then four strings in a fixed order.
 */
package com.brasarix.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.brasarix.strings.R
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PeerName(
    @SerialName("Percent")
    var percent: Double? = null,
    @SerialName("Name")
    var name: String? = null,
    @SerialName("UserDeviceType")
    var userDeviceType: String? = null,
    @SerialName("UserDeviceTypeDisplayString")
    var userDeviceTypeDisplayString: String? = null,
    @SerialName("Icon")
    var icon: String? = null
) : Parcelable {
    @SerialName("isCustomName")
    private var isCustomName = false

    /**
     * Only createCustom sets this flag to true, and the Parcel layout does not carry it, so a
     * parcelled copy reads back as false.
     */
    fun isCustom(): Boolean {
        return isCustomName
    }

    companion object {
        fun createCustom(context: Context): PeerName {
            val result = PeerName()
            result.name = context.getString(R.string.custom_name)
            result.isCustomName = true
            return result
        }
        @JvmField
        val CREATOR: Parcelable.Creator<PeerName> =
            object : Parcelable.Creator<PeerName> {
                override fun newArray(size: Int): Array<PeerName?> = arrayOfNulls(size)
                override fun createFromParcel(parcel: Parcel): PeerName {
                    // Reads fields in the order writeToParcel writes them; a 0 flag means percent
                    // was null and no double follows.
                    return PeerName(
                        percent = if (parcel.readInt() == 0) null else parcel.readDouble(),
                        name = parcel.readString(),
                        userDeviceType = parcel.readString(),
                        userDeviceTypeDisplayString = parcel.readString(),
                        icon = parcel.readString()
                    )
                }
            }
    }
    /**
     * Names must match ignoring case, plus either the device type or the display string; two null
     * values count as equal.
     */
    fun equalsPeerName(peerName: PeerName): Boolean {
        return name.equals(peerName.name, true) &&
             (userDeviceType.equals(peerName.userDeviceType, true) ||
               userDeviceTypeDisplayString.equals(peerName.userDeviceTypeDisplayString, true))
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes a flag first because a Parcel has no nullable double.
        if (percent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(percent!!)
        }
        out.writeString(name)
        out.writeString(userDeviceType)
        out.writeString(userDeviceTypeDisplayString)
        out.writeString(icon)
    }
}
