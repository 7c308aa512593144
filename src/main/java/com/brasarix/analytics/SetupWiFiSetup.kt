/*
 * Writes SetupWiFiSetup as one int and reads it back as the same singleton; because the object
 * implements both SenseScreen and HelpScreen, that one instance serves as either type after
 * unparcelling.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SetupWiFiSetup : SenseScreen, HelpScreen {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    @JvmField val CREATOR: Parcelable.Creator<SetupWiFiSetup> =
        object : Parcelable.Creator<SetupWiFiSetup> {
            override fun createFromParcel(parcel: Parcel): SetupWiFiSetup {
                parcel.readInt()
                // No new instance is made; both interface views point to this object.
                return SetupWiFiSetup
            }

            override fun newArray(size: Int): Array<SetupWiFiSetup?> = arrayOfNulls(size)
        }
}
