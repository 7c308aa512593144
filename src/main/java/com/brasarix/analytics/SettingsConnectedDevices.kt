/*
 * Makes the SettingsConnectedDevices singleton Parcelable with a one-int payload; reading consumes
 * that int and returns the same object, never a new instance.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SettingsConnectedDevices : SenseScreen, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<SettingsConnectedDevices> = Creator()

    class Creator : Parcelable.Creator<SettingsConnectedDevices> {

        // Returns an array of size null slots; a size of zero gives an empty array.
        override fun newArray(size: Int): Array<SettingsConnectedDevices?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): SettingsConnectedDevices {
            parcel.readInt()
            return SettingsConnectedDevices
        }
    }
}
