/*
 * Makes a stateless SenseScreen singleton parcelable. A round trip through a Parcel costs one int
 * and yields the identical object.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

/**
 * The Racepoint error screen in the setup flow.
 */
object SetupRacepointError : SenseScreen {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes a single int that createFromParcel reads back and ignores.
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SetupRacepointError> = object : Parcelable.Creator<SetupRacepointError> {
        override fun createFromParcel(parcel: Parcel): SetupRacepointError {
            // The read keeps the Parcel cursor in step with writeToParcel even though the value is
            // unused.
            parcel.readInt()
            return SetupRacepointError
        }

        override fun newArray(size: Int): Array<SetupRacepointError?> {
            return arrayOfNulls(size)
        }
    }
}
