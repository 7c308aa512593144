/*
 * Parcels the SettingsConnectedDevicesTPLink singleton, typed as both SenseScreen and HelpScreen,
 * as one int; createFromParcel reads it back and returns the existing object.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SettingsConnectedDevicesTPLink : SenseScreen, HelpScreen, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // One int out, matched by one readInt in createFromParcel; change both together.
        out.writeInt(1)
    }

    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<SettingsConnectedDevicesTPLink> = Creator()

    class Creator : Parcelable.Creator<SettingsConnectedDevicesTPLink> {

        override fun newArray(size: Int): Array<SettingsConnectedDevicesTPLink?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): SettingsConnectedDevicesTPLink {
            parcel.readInt()
            return SettingsConnectedDevicesTPLink
        }
    }
}
