/*
 * Makes a stateless SenseScreen singleton parcelable. Writing and reading each move one int, and
 * unparcelling returns the same object, so identity checks still hold after a round trip.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

/**
 * Definition of the network verification screen in the setup flow.
 */
object SetupNetworkVerification : SenseScreen {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SetupNetworkVerification> = object : Parcelable.Creator<SetupNetworkVerification> {
        override fun createFromParcel(parcel: Parcel): SetupNetworkVerification {
            // Reads the int that writeToParcel wrote so any data that follows starts at the right
            // position; the value is ignored.
            parcel.readInt()
            return SetupNetworkVerification
        }

        override fun newArray(size: Int): Array<SetupNetworkVerification?> {
            return arrayOfNulls(size)
        }
    }
}
