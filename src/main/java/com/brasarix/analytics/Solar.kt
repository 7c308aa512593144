/*
 * Parcels the Solar singleton as one int and, on reading, consumes that int and returns the
 * existing object, so its identity is kept across a round trip.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object Solar : SenseScreen {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents(): Int = 0

    @JvmField val CREATOR: Parcelable.Creator<Solar> =
            object : Parcelable.Creator<Solar> {
                override fun createFromParcel(parcel: Parcel): Solar {
                    // The int is read only to keep the parcel aligned with writeToParcel.
                    parcel.readInt()
                    return Solar
                }

                override fun newArray(size: Int): Array<Solar?> = arrayOfNulls(size)
            }
}
