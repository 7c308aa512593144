/*
 * SenseScreen object with no fields; parceling writes one int and the creator reads it and returns
 * this singleton.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SetupGeneratorCalibration : SenseScreen {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
    @JvmField
    val CREATOR = object : Parcelable.Creator<SetupGeneratorCalibration> {
        override fun createFromParcel(parcel: Parcel): SetupGeneratorCalibration {
            // Discards the int written by writeToParcel; the read matters only for parcel
            // alignment.
            parcel.readInt()
            return SetupGeneratorCalibration
        }

        override fun newArray(size: Int): Array<SetupGeneratorCalibration?> {
            return arrayOfNulls(size)
        }
    }
}
