/*
 * Wraps the list of categories found under "device_categories" in JSON and makes it Parcelable.
 * The parcel holds the category count, then each category as DeviceTypeCategory.writeToParcel
 * writes it. Creator reads them back in order through DeviceTypeCategory.CREATOR.
 */
package com.brasarix.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data model for list of categories.
 */
@Serializable
data class DeviceTypesResult(

    @SerialName("device_categories") val categories: List<DeviceTypeCategory> = listOf()
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(categories.size)
        categories.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<DeviceTypesResult> {
        override fun createFromParcel(parcel: Parcel): DeviceTypesResult {
            return DeviceTypesResult(
                mutableListOf<DeviceTypeCategory>().also {

                    // For example, a count of 3 reads three categories in sequence; a count of 0
                    // yields an empty list.
                    val listSize = parcel.readInt()
                    repeat(listSize) { _ ->
                        it.add(DeviceTypeCategory.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<DeviceTypesResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DeviceTypesResult> = Creator()
    }
}
