/*
 * Lets the SettingsConnectedDevicesHue singleton pass through a Parcel; writing stores one int and
 * reading consumes it, returning the singleton rather than a copy.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SettingsConnectedDevicesHue : SenseScreen, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<SettingsConnectedDevicesHue> = Creator()

    class Creator : Parcelable.Creator<SettingsConnectedDevicesHue> {

        override fun newArray(size: Int): Array<SettingsConnectedDevicesHue?> {
            // Each of the size slots starts null; size zero yields an empty array.
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): SettingsConnectedDevicesHue {
            parcel.readInt()
            return SettingsConnectedDevicesHue
        }
    }
}
