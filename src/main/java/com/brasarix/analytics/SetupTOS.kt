/*
 * Parcels SetupTOS as a single int and, on reading, consumes it and returns the same singleton, so
 * the restored value is identical to the one written.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SetupTOS : SenseScreen {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents(): Int {
        // Zero means no file descriptors are carried.
        return 0
    }

    @JvmField val CREATOR: Parcelable.Creator<SetupTOS> =
            object : Parcelable.Creator<SetupTOS> {
                override fun createFromParcel(parcel: Parcel): SetupTOS {
                    parcel.readInt()
                    return SetupTOS
                }

                override fun newArray(size: Int): Array<SetupTOS?> = arrayOfNulls(size)
            }
}
