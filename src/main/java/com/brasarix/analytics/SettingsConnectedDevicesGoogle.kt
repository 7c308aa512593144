/*
 * Parcels the SettingsConnectedDevicesGoogle singleton as a single int and restores the very same
 * instance, whatever value the int holds.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SettingsConnectedDevicesGoogle : SenseScreen, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<SettingsConnectedDevicesGoogle> = Creator()

    class Creator : Parcelable.Creator<SettingsConnectedDevicesGoogle> {

        override fun newArray(size: Int): Array<SettingsConnectedDevicesGoogle?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): SettingsConnectedDevicesGoogle {
            parcel.readInt()
            return SettingsConnectedDevicesGoogle
        }
    }
}
