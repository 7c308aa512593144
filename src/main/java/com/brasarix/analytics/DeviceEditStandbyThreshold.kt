/*
 * SenseScreen singleton that Android can parcel. The Creator makes no use of the written int's
 * value: it reads and drops it, then returns the same object.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object DeviceEditStandbyThreshold : SenseScreen {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
    @JvmField
    val CREATOR: Parcelable.Creator<DeviceEditStandbyThreshold> = Creator()

    class Creator : Parcelable.Creator<DeviceEditStandbyThreshold> {
        override fun createFromParcel(parcel: Parcel) = let {
            parcel.readInt()
            DeviceEditStandbyThreshold
        }
        override fun newArray(size: Int) = arrayOfNulls<DeviceEditStandbyThreshold>(size)
    }
}
