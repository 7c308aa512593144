/*
 * SenseScreen singleton that can go into a Parcel. Nothing is written beyond the int 1, since the
 * object has no properties to restore.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object DeviceDetails : SenseScreen {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
    @JvmField
    val CREATOR: Parcelable.Creator<DeviceDetails> = Creator()

    class Creator : Parcelable.Creator<DeviceDetails> {
        override fun createFromParcel(parcel: Parcel) = let {
            parcel.readInt()
            DeviceDetails
        }
        override fun newArray(size: Int) = arrayOfNulls<DeviceDetails>(size)
    }
}
