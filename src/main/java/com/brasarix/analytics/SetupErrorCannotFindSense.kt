/*
 * A screen object with no data to save, which parcels as a single int and unparcels as this same
 * object, keeping its identity.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SetupErrorCannotFindSense : SenseScreen, HelpScreen {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<SetupErrorCannotFindSense> {
        override fun createFromParcel(source: Parcel): SetupErrorCannotFindSense {
            source.readInt()
            return SetupErrorCannotFindSense
        }

        // Returns an array with size null slots.
        override fun newArray(size: Int): Array<SetupErrorCannotFindSense?> = arrayOfNulls(size)
    }
}
