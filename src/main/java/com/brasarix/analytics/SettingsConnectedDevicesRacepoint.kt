/*
 * Lets the SettingsConnectedDevicesRacepoint singleton, which is both a SenseScreen and a
 * HelpScreen, cross a Parcel as one int and come back as the same instance.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SettingsConnectedDevicesRacepoint : SenseScreen, HelpScreen, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<SettingsConnectedDevicesRacepoint> = Creator()

    class Creator : Parcelable.Creator<SettingsConnectedDevicesRacepoint> {

        override fun newArray(size: Int): Array<SettingsConnectedDevicesRacepoint?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): SettingsConnectedDevicesRacepoint {
            // The int is consumed to match writeToParcel and otherwise ignored.
            parcel.readInt()
            return SettingsConnectedDevicesRacepoint
        }
    }
}
