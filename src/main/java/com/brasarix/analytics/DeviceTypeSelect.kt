/*
 * Parcelable SenseScreen with one instance. Its parcel form is the single int 1, and unparceling
 * consumes that int and yields the same object.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object DeviceTypeSelect : SenseScreen {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
    @JvmField
    val CREATOR: Parcelable.Creator<DeviceTypeSelect> = Creator()

    class Creator : Parcelable.Creator<DeviceTypeSelect> {
        override fun createFromParcel(parcel: Parcel) = let {
            parcel.readInt()
            DeviceTypeSelect
        }
        override fun newArray(size: Int) = arrayOfNulls<DeviceTypeSelect>(size)
    }
}
