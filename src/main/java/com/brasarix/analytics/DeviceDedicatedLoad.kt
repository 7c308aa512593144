/*
 * One shared SenseScreen instance that survives parceling. The parcel carries just the int 1, and
 * reading it back returns this object, so comparison by reference still works.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object DeviceDedicatedLoad : SenseScreen {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
    @JvmField
    val CREATOR: Parcelable.Creator<DeviceDedicatedLoad> = Creator()

    class Creator : Parcelable.Creator<DeviceDedicatedLoad> {
        override fun createFromParcel(parcel: Parcel) = let {
            parcel.readInt()
            DeviceDedicatedLoad
        }
        override fun newArray(size: Int) = arrayOfNulls<DeviceDedicatedLoad>(size)
    }
}
