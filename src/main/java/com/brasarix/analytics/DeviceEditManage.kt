/*
 * Singleton SenseScreen that round-trips through a Parcel as a single int. Unparceling gives back
 * the same object instead of constructing one.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object DeviceEditManage : SenseScreen {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
    @JvmField
    val CREATOR: Parcelable.Creator<DeviceEditManage> = Creator()

    class Creator : Parcelable.Creator<DeviceEditManage> {
        override fun createFromParcel(parcel: Parcel) = let {
            // Skipping this read would misalign anything parceled after this object.
            parcel.readInt()
            DeviceEditManage
        }
        override fun newArray(size: Int) = arrayOfNulls<DeviceEditManage>(size)
    }
}
