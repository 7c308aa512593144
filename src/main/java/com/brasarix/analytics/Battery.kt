/*
 * Singleton for one screen that can be placed in a Parcel; it has no state, so writing stores one
 * int and reading gives back this object.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object Battery : SenseScreen {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField val CREATOR = object : Parcelable.Creator<Battery> {
        override fun createFromParcel(parcel: Parcel): Battery {
            parcel.readInt()
            return Battery
        }

        override fun newArray(size: Int): Array<Battery?> {
            return arrayOfNulls(size)
        }
    }
}
