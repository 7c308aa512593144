/*
 * Makes a stateless SenseScreen singleton parcelable. Its Parcel form is one int that the creator
 * skips before returning the existing instance.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

/**
 * The Racepoint connecting screen in the setup flow.
 */
object SetupRacepointConnecting : SenseScreen {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // This is the only data written; it must match the one readInt in createFromParcel.
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SetupRacepointConnecting> = object : Parcelable.Creator<SetupRacepointConnecting> {
        override fun createFromParcel(parcel: Parcel): SetupRacepointConnecting {
            // Reads past the written int so the Parcel position stays correct for whatever follows
            // it.
            parcel.readInt()
            return SetupRacepointConnecting
        }

        override fun newArray(size: Int): Array<SetupRacepointConnecting?> {
            return arrayOfNulls(size)
        }
    }
}
