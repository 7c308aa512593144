/*
 * Makes a stateless SenseScreen singleton parcelable. It writes one int, and reading that int back
 * returns the existing instance.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

/**
 * The registration standby screen in the setup flow.
 */
object SetupRegisterStandby : SenseScreen {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes a single int; createFromParcel has to read exactly one int in return.
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SetupRegisterStandby> = object : Parcelable.Creator<SetupRegisterStandby> {
        override fun createFromParcel(parcel: Parcel): SetupRegisterStandby {
            // Consumes and discards that int so the Parcel position stays correct.
            parcel.readInt()
            return SetupRegisterStandby
        }

        override fun newArray(size: Int): Array<SetupRegisterStandby?> {
            return arrayOfNulls(size)
        }
    }
}
