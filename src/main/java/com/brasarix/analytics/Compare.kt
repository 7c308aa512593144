/*
 * Screen singleton with no fields; it parcels as one int, and the creator returns this same object
 * instead of building a new one.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object Compare : SenseScreen {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField val CREATOR = object : Parcelable.Creator<Compare> {
        override fun createFromParcel(parcel: Parcel): Compare {
            parcel.readInt()
            return Compare
        }

        override fun newArray(size: Int): Array<Compare?> {
            return arrayOfNulls(size)
        }
    }
}
