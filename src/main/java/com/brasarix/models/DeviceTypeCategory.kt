/*
 * Holds one device type category (a name, an icon and its device types), read from JSON through
 * kotlinx.serialization and passed between Android components as a Parcel. writeToParcel writes
 * the two strings, then a count, then each device type. Creator.createFromParcel reads them back
 * in that same order, so the two methods must change together.
 */
package com.brasarix.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data model for device type category.
 */
@Serializable
data class DeviceTypeCategory(

    @SerialName("category_name") val name: String,

    @SerialName("category_icon") val icon: String,

    @SerialName("device_types") val userDeviceTypes: List<UserDeviceType> = listOf()

): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(icon)
        // The count goes before the items so the reader knows how many device types follow; two
        // types write 2, then both entries.
        parcel.writeInt(userDeviceTypes.size)
        userDeviceTypes.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<DeviceTypeCategory> {
        override fun createFromParcel(parcel: Parcel): DeviceTypeCategory {
            return DeviceTypeCategory(
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<UserDeviceType>().also {
                    // Reads the count written by writeToParcel; a count of zero leaves the list
                    // empty.
                    val listSize = parcel.readInt()
                    repeat(listSize) { _ ->
                        it.add(parcelableCreator<UserDeviceType>().createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<DeviceTypeCategory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DeviceTypeCategory> = Creator()
    }
}
