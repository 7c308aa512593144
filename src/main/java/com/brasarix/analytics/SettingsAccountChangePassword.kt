/*
 * Gives the SettingsAccountChangePassword singleton a one-int parcel form; the Creator reads that
 * int and returns the same instance after any round trip.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SettingsAccountChangePassword : SenseScreen, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<SettingsAccountChangePassword> = Creator()

    class Creator : Parcelable.Creator<SettingsAccountChangePassword> {

        override fun newArray(size: Int): Array<SettingsAccountChangePassword?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): SettingsAccountChangePassword {
            // Consumed so the read position matches what writeToParcel wrote; its value is
            // ignored.
            parcel.readInt()
            return SettingsAccountChangePassword
        }
    }
}
