/*
 * Serialises SetupStartReconfig as one int; the creator reads that int back and returns the
 * existing object rather than allocating one, so reference equality survives the round trip.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SetupStartReconfig : SenseScreen {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    @JvmField val CREATOR: Parcelable.Creator<SetupStartReconfig> =
            object : Parcelable.Creator<SetupStartReconfig> {
                override fun createFromParcel(parcel: Parcel): SetupStartReconfig {
                    parcel.readInt()
                    // Returns the singleton itself, so no state beyond the skipped int is
                    // restored.
                    return SetupStartReconfig
                }

                override fun newArray(size: Int): Array<SetupStartReconfig?> = arrayOfNulls(size)
            }
}
