/*
 * Lets the WhatsMonitored screen object cross a Parcel: the write side stores one int, and the
 * read side discards that int and returns the existing singleton.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object WhatsMonitored: SenseScreen {

    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<WhatsMonitored> = object : Parcelable.Creator<WhatsMonitored> {
        // Returning the object itself keeps identity checks valid after unparceling.
        override fun createFromParcel(parcel: Parcel) = WhatsMonitored.also {
            parcel.readInt()
        }

        override fun newArray(size: Int): Array<WhatsMonitored?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

}
