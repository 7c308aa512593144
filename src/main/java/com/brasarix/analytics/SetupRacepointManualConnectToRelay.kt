/*
 * Makes a stateless SenseScreen singleton parcelable. The write side stores one int, and the read
 * side consumes it and hands back the shared instance, so there is never a second copy.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

/**
 * A screen in the setup flow in which the user manually connects to a relay.
 */
object SetupRacepointManualConnectToRelay : SenseScreen {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // One int is the whole parcelled form, so the read side must consume exactly one int.
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SetupRacepointManualConnectToRelay> = object : Parcelable.Creator<SetupRacepointManualConnectToRelay> {
        override fun createFromParcel(parcel: Parcel): SetupRacepointManualConnectToRelay {
            // Skips the written int and returns the singleton regardless of its value.
            parcel.readInt()
            return SetupRacepointManualConnectToRelay
        }

        override fun newArray(size: Int): Array<SetupRacepointManualConnectToRelay?> {
            return arrayOfNulls(size)
        }
    }
}
