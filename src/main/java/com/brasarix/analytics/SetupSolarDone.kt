/*
 * Parcelable singleton that writes a single int and, when unparcelled, returns the existing
 * SetupSolarDone object, so identity checks against it still hold after a round trip.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SetupSolarDone : SenseScreen {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    @JvmField val CREATOR: Parcelable.Creator<SetupSolarDone> =
            object : Parcelable.Creator<SetupSolarDone> {
                override fun createFromParcel(parcel: Parcel): SetupSolarDone {
                    // The value is discarded; reading it only keeps the parcel position matched to
                    // writeToParcel.
                    parcel.readInt()
                    return SetupSolarDone
                }

                override fun newArray(size: Int): Array<SetupSolarDone?> = arrayOfNulls(size)
            }
}
