/*
 * Makes a stateless singleton that implements SenseScreen and HelpScreen parcelable, with a
 * one-int payload and restoration to this same instance.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

/**
 * A screen in the setup flow in which the user selects a Wifi.
 */
object SetupSelectWiFi : SenseScreen, HelpScreen {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes one int, since the object has no state to save.
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SetupSelectWiFi> = object : Parcelable.Creator<SetupSelectWiFi> {
        override fun createFromParcel(parcel: Parcel): SetupSelectWiFi {
            // Consumes the int written above and returns the singleton whatever its value.
            parcel.readInt()
            return SetupSelectWiFi
        }

        override fun newArray(size: Int): Array<SetupSelectWiFi?> {
            return arrayOfNulls(size)
        }
    }
}
