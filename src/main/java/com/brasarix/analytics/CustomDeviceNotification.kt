/*
 * Singleton SenseScreen that Android can parcel. writeToParcel emits one int, and its Creator
 * returns this same object, so identity holds after unparceling.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object CustomDeviceNotification : SenseScreen {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
    @JvmField
    val CREATOR: Parcelable.Creator<CustomDeviceNotification> = Creator()

    class Creator : Parcelable.Creator<CustomDeviceNotification> {
        override fun createFromParcel(parcel: Parcel) = let {
            // Reads the written int so the parcel stays aligned for any later values.
            parcel.readInt()
            CustomDeviceNotification
        }
        override fun newArray(size: Int) = arrayOfNulls<CustomDeviceNotification>(size)
    }
}
