/*
 * A stateless singleton screen marker for parcelling: it writes one int, and its creator reads
 * that int back unchecked and returns the existing object, so identity survives a round trip.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object AlwaysOnDeviceInformation : SenseScreen {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField val CREATOR = object : Parcelable.Creator<AlwaysOnDeviceInformation> {
        override fun createFromParcel(parcel: Parcel): AlwaysOnDeviceInformation {
            parcel.readInt()
            return AlwaysOnDeviceInformation
        }

        override fun newArray(size: Int): Array<AlwaysOnDeviceInformation?> {
            return arrayOfNulls(size)
        }
    }
}
