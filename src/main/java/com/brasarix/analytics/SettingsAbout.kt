/*
 * Lets the SettingsAbout singleton travel through a Parcel; reading consumes the one written int
 * and returns the same object, not a copy.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SettingsAbout : SenseScreen, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<SettingsAbout> = Creator()

    class Creator : Parcelable.Creator<SettingsAbout> {

        override fun newArray(size: Int): Array<SettingsAbout?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): SettingsAbout {
            // Read only to stay in step with writeToParcel; the value is never checked.
            parcel.readInt()
            return SettingsAbout
        }
    }
}
