/*
 * Makes a stateless singleton that is both a SenseScreen and a HelpScreen parcelable, so it can be
 * passed as either type and comes back as the same object.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

/**
 * The account registration screen in the setup flow.
 */
object SetupRegisterAccount : SenseScreen, HelpScreen {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes one int, the whole Parcel form, which createFromParcel reads back.
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SetupRegisterAccount> = object : Parcelable.Creator<SetupRegisterAccount> {
        override fun createFromParcel(parcel: Parcel): SetupRegisterAccount {
            // Skips the written int; returning the object keeps reference identity.
            parcel.readInt()
            return SetupRegisterAccount
        }

        override fun newArray(size: Int): Array<SetupRegisterAccount?> {
            return arrayOfNulls(size)
        }
    }
}
