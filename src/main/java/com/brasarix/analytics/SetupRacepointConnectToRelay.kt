/*
 * Makes a stateless SenseScreen singleton parcelable, so it can be passed in a Bundle or Intent
 * and still compare equal by reference after being read back.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

/**
 * A screen in the setup flow in which the user connects to a relay.
 */
object SetupRacepointConnectToRelay : SenseScreen {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes one int because the object has no state of its own to save.
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SetupRacepointConnectToRelay> = object : Parcelable.Creator<SetupRacepointConnectToRelay> {
        override fun createFromParcel(parcel: Parcel): SetupRacepointConnectToRelay {
            // Consumes the int that writeToParcel wrote; its value is not checked.
            parcel.readInt()
            return SetupRacepointConnectToRelay
        }

        override fun newArray(size: Int): Array<SetupRacepointConnectToRelay?> {
            return arrayOfNulls(size)
        }
    }
}
