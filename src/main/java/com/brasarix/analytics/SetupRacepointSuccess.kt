/*
 * Makes a stateless SenseScreen singleton parcelable, using a one-int payload and restoring to the
 * single shared instance so reference comparisons keep working.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

/**
 * The Racepoint success screen in the setup flow.
 */
object SetupRacepointSuccess : SenseScreen {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes the lone int that createFromParcel expects to find.
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SetupRacepointSuccess> = object : Parcelable.Creator<SetupRacepointSuccess> {
        override fun createFromParcel(parcel: Parcel): SetupRacepointSuccess {
            // Consumes the int written by writeToParcel; returning the object keeps a single
            // instance.
            parcel.readInt()
            return SetupRacepointSuccess
        }

        override fun newArray(size: Int): Array<SetupRacepointSuccess?> {
            return arrayOfNulls(size)
        }
    }
}
