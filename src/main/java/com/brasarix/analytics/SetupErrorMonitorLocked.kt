/*
 * SenseScreen and HelpScreen singleton with no fields; its Parcelable pair writes and then reads
 * back a single int around the shared instance.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SetupErrorMonitorLocked : SenseScreen, HelpScreen {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<SetupErrorMonitorLocked> {
        override fun createFromParcel(source: Parcel): SetupErrorMonitorLocked {
            source.readInt()
            // No new instance is built; unparceling yields this object.
            return SetupErrorMonitorLocked
        }

        override fun newArray(size: Int): Array<SetupErrorMonitorLocked?> = arrayOfNulls(size)
    }
}
