/*
 * Data-free singleton serving as SenseScreen and HelpScreen; its parcel form is one int written
 * here and consumed on read.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SetupErrorNoAccessPoints : SenseScreen, HelpScreen {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<SetupErrorNoAccessPoints> {
        override fun createFromParcel(source: Parcel): SetupErrorNoAccessPoints {
            // Consuming the int keeps later values in the same parcel at the right offset.
            source.readInt()
            return SetupErrorNoAccessPoints
        }

        override fun newArray(size: Int): Array<SetupErrorNoAccessPoints?> = arrayOfNulls(size)
    }
}
