/*
 * Parcels the SettingsAboutPartner singleton as a single int; unparceling reads it back and yields
 * the existing instance.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SettingsAboutPartner : SenseScreen, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<SettingsAboutPartner> = Creator()

    class Creator : Parcelable.Creator<SettingsAboutPartner> {

        override fun newArray(size: Int): Array<SettingsAboutPartner?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): SettingsAboutPartner {
            parcel.readInt()
            return SettingsAboutPartner
        }
    }
}
