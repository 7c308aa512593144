/*
 * Singleton that is both a SenseScreen and a SurveyStart. Parceling writes one int, and restoring
 * returns this same instance.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object DeviceList : SenseScreen, SurveyStart {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
    @JvmField
    val CREATOR: Parcelable.Creator<DeviceList> = Creator()

    class Creator : Parcelable.Creator<DeviceList> {
        override fun createFromParcel(parcel: Parcel) = let {
            parcel.readInt()
            DeviceList
        }
        // Fresh arrays hold only nulls.
        override fun newArray(size: Int) = arrayOfNulls<DeviceList>(size)
    }
}
