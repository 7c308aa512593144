/*
 * Parcelable singleton SenseScreen. One int goes out, and the Creator reads it and returns
 * DeviceEditDetails itself, so there is only ever one instance.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object DeviceEditDetails : SenseScreen {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
    @JvmField
    val CREATOR: Parcelable.Creator<DeviceEditDetails> = Creator()

    class Creator : Parcelable.Creator<DeviceEditDetails> {
        override fun createFromParcel(parcel: Parcel) = let {
            parcel.readInt()
            DeviceEditDetails
        }
        override fun newArray(size: Int) = arrayOfNulls<DeviceEditDetails>(size)
    }
}
