/*
 * Makes a stateless HelpScreen singleton parcelable. It writes one int, and the creator reads that
 * int and returns the same instance rather than a copy.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

/**
 * The Wifi password screen in the setup flow.
 */
object SetupReadyWifiPassword : HelpScreen {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes the only field of the Parcel form; its value carries no state.
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SetupReadyWifiPassword> = object : Parcelable.Creator<SetupReadyWifiPassword> {
        override fun createFromParcel(parcel: Parcel): SetupReadyWifiPassword {
            // Consumes the int from writeToParcel so following Parcel reads stay aligned.
            parcel.readInt()
            return SetupReadyWifiPassword
        }

        override fun newArray(size: Int): Array<SetupReadyWifiPassword?> {
            return arrayOfNulls(size)
        }
    }
}
