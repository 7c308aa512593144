/*
 * Makes a stateless SenseScreen singleton parcelable. Its Parcel form is one int, and unparcelling
 * ignores that int and returns the existing object.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

/**
 * The Racepoint updating screen in the setup flow.
 */
object SetupRacepointUpdating : SenseScreen {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes the one int that createFromParcel reads, keeping both sides in step.
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SetupRacepointUpdating> = object : Parcelable.Creator<SetupRacepointUpdating> {
        override fun createFromParcel(parcel: Parcel): SetupRacepointUpdating {
            // Drops the value but must still read it, or later reads in the Parcel would start too
            // early.
            parcel.readInt()
            return SetupRacepointUpdating
        }

        override fun newArray(size: Int): Array<SetupRacepointUpdating?> {
            return arrayOfNulls(size)
        }
    }
}
