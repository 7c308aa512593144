/*
 * Writes one int for SetupStartSplitService and, when unparcelled, reads that int and returns the
 * existing singleton, so screens compared by reference still match after a round trip.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SetupStartSplitService : SenseScreen {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    @JvmField val CREATOR: Parcelable.Creator<SetupStartSplitService> =
            object : Parcelable.Creator<SetupStartSplitService> {
                override fun createFromParcel(parcel: Parcel): SetupStartSplitService {
                    // The value is skipped; only the parcel position matters.
                    parcel.readInt()
                    return SetupStartSplitService
                }

                override fun newArray(size: Int): Array<SetupStartSplitService?> = arrayOfNulls(size)
            }
}
