/*
 * SenseScreen and HelpScreen object holding no data, parceled as a single int that
 * createFromParcel reads before returning this singleton.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SetupErrorTroubleConnecting : SenseScreen, HelpScreen {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<SetupErrorTroubleConnecting> {
        override fun createFromParcel(source: Parcel): SetupErrorTroubleConnecting {
            // This read must mirror writeToParcel, or later parcel reads shift.
            source.readInt()
            return SetupErrorTroubleConnecting
        }

        override fun newArray(size: Int): Array<SetupErrorTroubleConnecting?> = arrayOfNulls(size)
    }

}
