/*
 * Wraps the device_categories list of a JSON response and parcels it as a presence flag, a count
 * and each DeviceTypeCategory written inline. Creator reverses that order and hands each element
 * to DeviceTypeCategory.CREATOR, so the nested formats of both classes must stay in step.
 */
package com.brasarix.androidclient.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class DeviceTypesResult(
        @JsonProperty("device_categories") val categories: List<DeviceTypeCategory>? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 1/0 flag marks whether the list is present
        if (categories != null) {
            parcel.writeInt(1)
            parcel.writeInt(categories.size)
            for (i in categories.indices) {
                // Each category is written with flags 0 rather than the flags received here.
                categories[i].writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<DeviceTypesResult> {

        override fun createFromParcel(parcel: Parcel): DeviceTypesResult {
            var categories: MutableList<DeviceTypeCategory>? = null
            // Zero means the list was null. Any other value is followed by the element count.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                categories = ArrayList(size)
                for (i in 0 until size) {
                    categories.add(DeviceTypeCategory.CREATOR.createFromParcel(parcel))
                }
            }

            return DeviceTypesResult(categories)
        }

        override fun newArray(size: Int): Array<DeviceTypesResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * This is the static field Android reads when rebuilding this type from a Parcel.
         */
        @JvmField val CREATOR: Parcelable.Creator<DeviceTypesResult> = Creator()
    }
}
