/*
 * Makes a stateless HelpScreen singleton parcelable. Writing stores one int, and reading consumes
 * it and returns the shared instance, so a round trip never creates a second object.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

/**
 * The electricity provider selection screen of the setup flow.
 */
object SetupSelectYourElectricityProvider : HelpScreen {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A single int is the whole Parcel form; it must be matched by one read on the other side.
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SetupSelectYourElectricityProvider> = object : Parcelable.Creator<SetupSelectYourElectricityProvider> {
        override fun createFromParcel(parcel: Parcel): SetupSelectYourElectricityProvider {
            // Reads the int only to advance the Parcel; the value is never used.
            parcel.readInt()
            return SetupSelectYourElectricityProvider
        }

        override fun newArray(size: Int): Array<SetupSelectYourElectricityProvider?> {
            return arrayOfNulls(size)
        }
    }
}
