/*
 * Makes the SettingsConnectedDevicesIFTTT singleton Parcelable: its payload is a single int, and
 * unparceling reads it and returns the existing instance.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SettingsConnectedDevicesIFTTT : SenseScreen, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<SettingsConnectedDevicesIFTTT> = Creator()

    class Creator : Parcelable.Creator<SettingsConnectedDevicesIFTTT> {

        override fun newArray(size: Int): Array<SettingsConnectedDevicesIFTTT?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): SettingsConnectedDevicesIFTTT {
            // Read only to advance past the int writeToParcel wrote; its value has no effect on
            // the result.
            parcel.readInt()
            return SettingsConnectedDevicesIFTTT
        }
    }
}
