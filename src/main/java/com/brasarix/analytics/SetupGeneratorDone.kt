/*
 * SenseScreen singleton without state, parceled as one int and unparceled back to the same object.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SetupGeneratorDone : SenseScreen {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<SetupGeneratorDone> {
        override fun createFromParcel(source: Parcel): SetupGeneratorDone {
            source.readInt()
            // Identity survives the round trip since this object itself is returned.
            return SetupGeneratorDone
        }

        override fun newArray(size: Int): Array<SetupGeneratorDone?> = arrayOfNulls(size)
    }
}
