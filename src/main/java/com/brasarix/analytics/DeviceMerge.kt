/*
 * Singleton SenseScreen made Parcelable. writeToParcel puts the int 1, and the nested Creator
 * reads it and returns DeviceMerge itself, never a copy.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object DeviceMerge : SenseScreen {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
    @JvmField
    val CREATOR: Parcelable.Creator<DeviceMerge> = Creator()

    class Creator : Parcelable.Creator<DeviceMerge> {
        override fun createFromParcel(parcel: Parcel) = let {
            parcel.readInt()
            DeviceMerge
        }
        override fun newArray(size: Int) = arrayOfNulls<DeviceMerge>(size)
    }
}
