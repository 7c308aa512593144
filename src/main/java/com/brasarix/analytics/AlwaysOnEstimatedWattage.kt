/*
 * Parcelable singleton naming one screen; writeToParcel stores one int, and the creator reads it
 * back, ignores its value and returns this object rather than a new one.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object AlwaysOnEstimatedWattage : SenseScreen {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField val CREATOR = object : Parcelable.Creator<AlwaysOnEstimatedWattage> {
        override fun createFromParcel(parcel: Parcel): AlwaysOnEstimatedWattage {
            parcel.readInt()
            return AlwaysOnEstimatedWattage
        }

        override fun newArray(size: Int): Array<AlwaysOnEstimatedWattage?> {
            return arrayOfNulls(size)
        }
    }
}
