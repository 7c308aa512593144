/*
 * Makes a stateless SenseScreen singleton parcelable. One int goes into the Parcel, and reading it
 * back yields this same object.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

/**
 * The Racepoint QR code scan screen in the setup flow.
 */
object SetupRacepointScanQR : SenseScreen {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes a single int, which createFromParcel must consume in the same order.
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SetupRacepointScanQR> = object : Parcelable.Creator<SetupRacepointScanQR> {
        override fun createFromParcel(parcel: Parcel): SetupRacepointScanQR {
            // Reads and drops the int so the Parcel stays aligned for later reads.
            parcel.readInt()
            return SetupRacepointScanQR
        }

        override fun newArray(size: Int): Array<SetupRacepointScanQR?> {
            return arrayOfNulls(size)
        }
    }
}
