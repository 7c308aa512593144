/*
 * Parcelable singleton SenseScreen whose only parcel payload is the int 1. Unparceling yields this
 * very object rather than a new instance.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object CustomGoalNotification : SenseScreen {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
    @JvmField
    val CREATOR: Parcelable.Creator<CustomGoalNotification> = Creator()

    class Creator : Parcelable.Creator<CustomGoalNotification> {
        override fun createFromParcel(parcel: Parcel) = let {
            parcel.readInt()
            CustomGoalNotification
        }
        override fun newArray(size: Int) = arrayOfNulls<CustomGoalNotification>(size)
    }
}
