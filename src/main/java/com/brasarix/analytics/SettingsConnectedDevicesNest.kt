/*
 * Gives the SettingsConnectedDevicesNest singleton a one-int parcel form; the Creator reads that
 * int and returns the same object, so identity survives the round trip.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SettingsConnectedDevicesNest : SenseScreen, Parcelable {
    /**
     * No file descriptors are written, so the flags are 0.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<SettingsConnectedDevicesNest> = Creator()

    class Creator : Parcelable.Creator<SettingsConnectedDevicesNest> {

        override fun newArray(size: Int): Array<SettingsConnectedDevicesNest?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): SettingsConnectedDevicesNest {
            parcel.readInt()
            return SettingsConnectedDevicesNest
        }
    }
}
