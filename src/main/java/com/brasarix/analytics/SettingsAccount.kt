/*
 * Gives the SettingsAccount singleton a Parcelable form whose payload is one int; the Creator
 * returns the singleton itself whatever that int holds.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SettingsAccount : SenseScreen, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<SettingsAccount> = Creator()

    class Creator : Parcelable.Creator<SettingsAccount> {

        override fun newArray(size: Int): Array<SettingsAccount?> {
            // Every slot starts null; a size of zero yields an empty array.
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): SettingsAccount {
            parcel.readInt()
            return SettingsAccount
        }
    }
}
