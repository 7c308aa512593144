/*
 * SenseScreen object with nothing to store; the parcel gets one int and reading it back yields
 * this same singleton.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SetupErrorSolarFailed : SenseScreen {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<SetupErrorSolarFailed> {
        override fun createFromParcel(source: Parcel): SetupErrorSolarFailed {
            source.readInt()
            // Returning the object keeps a single instance after unparceling.
            return SetupErrorSolarFailed
        }

        override fun newArray(size: Int): Array<SetupErrorSolarFailed?> = arrayOfNulls(size)
    }
}
