/*
 * Singleton SenseScreen with minimal Parcelable support. writeToParcel stores 1, and
 * createFromParcel skips that int before returning the existing object.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object DeviceDetailStats : SenseScreen {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
    /**
     * Must stay a plain static field named CREATOR so unparceling can find it.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<DeviceDetailStats> = Creator()

    class Creator : Parcelable.Creator<DeviceDetailStats> {
        override fun createFromParcel(parcel: Parcel) = let {
            parcel.readInt()
            DeviceDetailStats
        }
        override fun newArray(size: Int) = arrayOfNulls<DeviceDetailStats>(size)
    }
}
