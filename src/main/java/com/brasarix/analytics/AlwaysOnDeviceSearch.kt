/*
 * Screen singleton that can be passed through a Parcel; it has no fields, so only one int is
 * written.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object AlwaysOnDeviceSearch : SenseScreen {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField val CREATOR = object : Parcelable.Creator<AlwaysOnDeviceSearch> {
        override fun createFromParcel(parcel: Parcel): AlwaysOnDeviceSearch {
            // Skipping past that int keeps any later reads from the same parcel in step.
            parcel.readInt()
            return AlwaysOnDeviceSearch
        }

        override fun newArray(size: Int): Array<AlwaysOnDeviceSearch?> {
            return arrayOfNulls(size)
        }
    }
}
