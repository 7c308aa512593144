/*
 * Stands for one screen as a singleton that can go into a Parcel; writing stores one int, and
 * reading returns this same object.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object AlwaysOn : SenseScreen {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField val CREATOR = object : Parcelable.Creator<AlwaysOn> {
        override fun createFromParcel(parcel: Parcel): AlwaysOn {
            // Consumes the written int so the parcel stays aligned for later reads.
            parcel.readInt()
            return AlwaysOn
        }

        override fun newArray(size: Int): Array<AlwaysOn?> {
            return arrayOfNulls(size)
        }
    }
}
