/*
 * Holds one peer's name, device-type labels, icon and percent, read from JSON by Jackson, which
 * skips unknown keys, and sent between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must keep the same field order.
 */
package com.brasarix.androidclient.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PeerName(@JsonProperty("Percent") var percent: Double? = null,
                    @JsonProperty("Name") var name: String? = null,
                    @JsonProperty("UserDeviceType") var userDeviceType: String? = null,
                    @JsonProperty("UserDeviceTypeDisplayString") var userDeviceTypeDisplayString: String? = null,
                    @JsonProperty("Icon") var icon: String? = null): Parcelable {

    fun displayName(isGuess: Boolean?): String? {
        // Only an explicit true adds " (?)", so null and false both return name unchanged. A null
        // name with true gives "null (?)".
        return if (true == isGuess) "$name (?)" else name
    }

    fun isCustom(): Boolean {
        // The match is exact and case-sensitive against CUSTOM, the name that createCustom sets.
        return name == CUSTOM
    }

    fun equalsPeerName(peerName: PeerName): Boolean {
        // Names must match ignoring case, and then either the device type or its display string
        // must match. Two nulls compare equal here.
        return name.equals(peerName.name, ignoreCase = true) &&
                (userDeviceType.equals(peerName.userDeviceType, ignoreCase = true) ||
                        userDeviceTypeDisplayString.equals(peerName.userDeviceTypeDisplayString, ignoreCase = true))
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag marks whether the nullable percent follows
        percent?.run {
            parcel.writeInt(1)
            parcel.writeDouble(this)
        } ?: parcel.writeInt(0)
        // The order is name, type, display string, icon, and it must match the four readString
        // calls below.
        parcel.writeString(name)
        parcel.writeString(userDeviceType)
        parcel.writeString(userDeviceTypeDisplayString)
        parcel.writeString(icon)
    }
    class Creator : Parcelable.Creator<PeerName> {
        override fun createFromParcel(parcel: Parcel): PeerName {
            // The flag is read before the double, and then the strings are read by position in
            // write order.
            return PeerName(
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<PeerName?> = arrayOfNulls(size)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PeerName> = Creator()
        private const val CUSTOM = "Custom Name"
        fun createCustom(): PeerName {
            return PeerName(name = CUSTOM)
        }
    }
}
