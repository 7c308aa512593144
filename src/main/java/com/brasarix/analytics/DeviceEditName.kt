/*
 * A SenseScreen with exactly one instance, made Parcelable by writing the int 1 and restored by
 * returning that instance after reading the int.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object DeviceEditName : SenseScreen {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
    @JvmField
    val CREATOR: Parcelable.Creator<DeviceEditName> = Creator()

    class Creator : Parcelable.Creator<DeviceEditName> {
        override fun createFromParcel(parcel: Parcel) = let {
            parcel.readInt()
            DeviceEditName
        }
        override fun newArray(size: Int) = arrayOfNulls<DeviceEditName>(size)
    }
}
