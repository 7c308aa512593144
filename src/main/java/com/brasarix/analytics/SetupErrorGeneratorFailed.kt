/*
 * SenseScreen object without state whose parcel form is one int, so rebuilding it from a parcel
 * yields the existing singleton.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SetupErrorGeneratorFailed : SenseScreen {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<SetupErrorGeneratorFailed> {
        override fun createFromParcel(source: Parcel): SetupErrorGeneratorFailed {
            // Skipping this read would misalign the next value read from the same parcel.
            source.readInt()
            return SetupErrorGeneratorFailed
        }

        override fun newArray(size: Int): Array<SetupErrorGeneratorFailed?> = arrayOfNulls(size)
    }
}
