/*
 * Singleton screen value that keeps its identity through parcelling, with one int written on the
 * way out.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object AlwaysOnDeviceList : SenseScreen {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField val CREATOR = object : Parcelable.Creator<AlwaysOnDeviceList> {
        // Reads the written int without checking its value, then returns the one shared instance.
        override fun createFromParcel(parcel: Parcel): AlwaysOnDeviceList {
            parcel.readInt()
            return AlwaysOnDeviceList
        }

        override fun newArray(size: Int): Array<AlwaysOnDeviceList?> {
            return arrayOfNulls(size)
        }
    }
}
