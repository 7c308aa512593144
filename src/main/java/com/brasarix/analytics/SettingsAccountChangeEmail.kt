/*
 * Lets the SettingsAccountChangeEmail singleton pass through a Parcel by writing one int and, on
 * reading, consuming that int and returning the same object.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SettingsAccountChangeEmail : SenseScreen, Parcelable {
    /**
     * Returns 0 because the parcel holds only an int and no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<SettingsAccountChangeEmail> = Creator()

    class Creator : Parcelable.Creator<SettingsAccountChangeEmail> {

        override fun newArray(size: Int): Array<SettingsAccountChangeEmail?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): SettingsAccountChangeEmail {
            parcel.readInt()
            return SettingsAccountChangeEmail
        }
    }
}
