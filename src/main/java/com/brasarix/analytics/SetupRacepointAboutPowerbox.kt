/*
 * Makes a stateless SenseScreen singleton parcelable. Parcelling stores one int, and reading it
 * back returns the existing object instead of building a new one.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

/**
 * Description of the Power Box
 */
object SetupRacepointAboutPowerbox : SenseScreen {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SetupRacepointAboutPowerbox> = object : Parcelable.Creator<SetupRacepointAboutPowerbox> {
        override fun createFromParcel(parcel: Parcel): SetupRacepointAboutPowerbox {
            // Consumes the one int written earlier so the Parcel stays aligned.
            parcel.readInt()
            return SetupRacepointAboutPowerbox
        }

        override fun newArray(size: Int): Array<SetupRacepointAboutPowerbox?> {
            return arrayOfNulls(size)
        }
    }
}
