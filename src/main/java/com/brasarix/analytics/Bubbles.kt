/*
 * Parcelable screen singleton: parcelling writes one int, and unparcelling reads that int without
 * using it and returns the same instance, so identity holds after a round trip.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object Bubbles : SenseScreen {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField val CREATOR = object : Parcelable.Creator<Bubbles> {
        override fun createFromParcel(parcel: Parcel): Bubbles {
            parcel.readInt()
            return Bubbles
        }

        override fun newArray(size: Int): Array<Bubbles?> {
            return arrayOfNulls(size)
        }
    }
}
