/*
 * Makes the SettingsConnectedDevicesWemo singleton, a SenseScreen and a HelpScreen, Parcelable
 * with a one-int payload; reading consumes the int and returns the singleton itself.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SettingsConnectedDevicesWemo : SenseScreen, HelpScreen, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<SettingsConnectedDevicesWemo> = Creator()

    class Creator : Parcelable.Creator<SettingsConnectedDevicesWemo> {

        override fun newArray(size: Int): Array<SettingsConnectedDevicesWemo?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): SettingsConnectedDevicesWemo {
            // The value read is discarded; only its consumption matters, keeping reads aligned
            // with writeToParcel.
            parcel.readInt()
            return SettingsConnectedDevicesWemo
        }
    }
}
