/*
 * Makes a stateless singleton parcelable as both a SenseScreen and a HelpScreen. Its Parcel form
 * is one int, and restoring it returns the same object.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

/**
 * The monitor scanning screen in the setup flow.
 */
object SetupScanningMonitors : SenseScreen, HelpScreen {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes the one int that createFromParcel will consume.
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SetupScanningMonitors> = object : Parcelable.Creator<SetupScanningMonitors> {
        override fun createFromParcel(parcel: Parcel): SetupScanningMonitors {
            // Reads past the int and ignores it, so later data in the Parcel still lines up.
            parcel.readInt()
            return SetupScanningMonitors
        }

        override fun newArray(size: Int): Array<SetupScanningMonitors?> {
            return arrayOfNulls(size)
        }
    }
}
