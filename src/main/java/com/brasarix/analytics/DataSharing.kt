/*
 * Parcelable SenseScreen singleton whose Creator reads nothing from the parcel beyond one int and
 * always returns DataSharing itself.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object DataSharing : SenseScreen {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
    @JvmField
    val CREATOR: Parcelable.Creator<DataSharing> = Creator()

    class Creator : Parcelable.Creator<DataSharing> {
        override fun createFromParcel(parcel: Parcel) = let {
            parcel.readInt()
            DataSharing
        }
        // Returns an array of size nulls for the caller to fill.
        override fun newArray(size: Int) = arrayOfNulls<DataSharing>(size)
    }
}
