/*
 * Carries the SettingsConnectedDevicesAlexa singleton through a Parcel as one int;
 * createFromParcel reads that int and returns the singleton, so both ends share one instance.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SettingsConnectedDevicesAlexa : SenseScreen, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<SettingsConnectedDevicesAlexa> = Creator()

    class Creator : Parcelable.Creator<SettingsConnectedDevicesAlexa> {

        override fun newArray(size: Int): Array<SettingsConnectedDevicesAlexa?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): SettingsConnectedDevicesAlexa {
            // Discarded value; the read only keeps the parcel in step with writeToParcel.
            parcel.readInt()
            return SettingsConnectedDevicesAlexa
        }
    }
}
