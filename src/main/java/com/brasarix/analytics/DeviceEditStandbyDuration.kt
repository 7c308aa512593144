/*
 * Parcelable singleton SenseScreen whose parcel holds only the int 1. createFromParcel returns
 * this object, so code comparing screens by identity keeps working after unparceling.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object DeviceEditStandbyDuration : SenseScreen {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
    @JvmField
    val CREATOR: Parcelable.Creator<DeviceEditStandbyDuration> = Creator()

    class Creator : Parcelable.Creator<DeviceEditStandbyDuration> {
        override fun createFromParcel(parcel: Parcel) = let {
            parcel.readInt()
            DeviceEditStandbyDuration
        }
        override fun newArray(size: Int) = arrayOfNulls<DeviceEditStandbyDuration>(size)
    }
}
