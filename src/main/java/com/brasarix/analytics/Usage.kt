/*
 * Parcels the Usage screen singleton: writing puts out one int, and reading consumes that int and
 * returns the same object.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object Usage: SenseScreen {

    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<Usage> = object : Parcelable.Creator<Usage> {
        // Reading the int keeps the parcel position in step with writeToParcel; its value is
        // ignored.
        override fun createFromParcel(parcel: Parcel) = Usage.also {
            parcel.readInt()
        }

        override fun newArray(size: Int): Array<Usage?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

}
