/*
 * Gives the SettingsConnectedDevicesEcobee singleton a Parcelable form: one int is written, and
 * reading consumes it and returns the existing object rather than building one.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SettingsConnectedDevicesEcobee : SenseScreen, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The same single int is read back and ignored by createFromParcel.
        out.writeInt(1)
    }

    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<SettingsConnectedDevicesEcobee> = Creator()

    class Creator : Parcelable.Creator<SettingsConnectedDevicesEcobee> {

        override fun newArray(size: Int): Array<SettingsConnectedDevicesEcobee?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): SettingsConnectedDevicesEcobee {
            parcel.readInt()
            return SettingsConnectedDevicesEcobee
        }
    }
}
