/*
 * Singleton usable as both a SenseScreen and a SurveyStart. Parceling writes the int 1, and the
 * Creator hands back the same object.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object Dashboard : SenseScreen, SurveyStart {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
    @JvmField
    val CREATOR: Parcelable.Creator<Dashboard> = Creator()

    class Creator : Parcelable.Creator<Dashboard> {
        override fun createFromParcel(parcel: Parcel) = let {
            // Discards that int, keeping the read position in step.
            parcel.readInt()
            Dashboard
        }
        override fun newArray(size: Int) = arrayOfNulls<Dashboard>(size)
    }
}
