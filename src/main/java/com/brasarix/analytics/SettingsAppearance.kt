/*
 * Makes the SettingsAppearance singleton Parcelable: writeToParcel stores one int, and the Creator
 * reads it back and returns the existing object.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SettingsAppearance : SenseScreen, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Any int would do here, as createFromParcel reads but never checks it.
        out.writeInt(1)
    }

    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<SettingsAppearance> = Creator()

    class Creator : Parcelable.Creator<SettingsAppearance> {

        override fun newArray(size: Int): Array<SettingsAppearance?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): SettingsAppearance {
            parcel.readInt()
            return SettingsAppearance
        }
    }
}
