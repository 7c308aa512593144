/*
 * Maps a JSON device-type category (name, icon and a list of device types) and passes it between
 * Android components as a Parcelable. writeToParcel writes the name, the icon, then a presence
 * flag, a count and each element. Creator reads the fields back in exactly that order, so the two
 * methods must change together.
 */
package com.brasarix.androidclient.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class DeviceTypeCategory(
        @JsonProperty("category_name") val name: String? = null,
        @JsonProperty("category_icon") val icon: String? = null,
        @JsonProperty("device_types") val userDeviceTypes: List<UserDeviceType>? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(icon)
        // A leading 1/0 flag marks whether the list is present
        if (userDeviceTypes != null) {
            parcel.writeInt(1)
            parcel.writeInt(userDeviceTypes.size)
            for (i in userDeviceTypes.indices) {
                // Each element writes itself inline with no length prefix of its own.
                // UserDeviceType's reader must therefore consume exactly what its writer produced,
                // or every later field shifts.
                userDeviceTypes[i].writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<DeviceTypeCategory> {

        override fun createFromParcel(parcel: Parcel): DeviceTypeCategory {
            val name = parcel.readString()
            val icon = parcel.readString()
            var userDeviceTypes: MutableList<UserDeviceType>? = null
            // A zero flag leaves the list null, which keeps null distinct from empty. For example,
            // flag 1 followed by size 0 gives an empty ArrayList.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                userDeviceTypes = ArrayList(size)
                for (i in 0 until size) {
                    userDeviceTypes.add(UserDeviceType.CREATOR.createFromParcel(parcel))
                }
            }

            return DeviceTypeCategory(name, icon, userDeviceTypes)
        }

        override fun newArray(size: Int): Array<DeviceTypeCategory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DeviceTypeCategory> = Creator()
    }
}
