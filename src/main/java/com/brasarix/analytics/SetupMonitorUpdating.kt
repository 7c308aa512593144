/*
 * Lets a stateless singleton SenseScreen travel through a Parcel and come back as the same object,
 * with a one-int payload that the creator reads and ignores.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

/**
 * The monitor updating screen in the setup flow.
 */
object SetupMonitorUpdating : SenseScreen {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The payload is a single int, and createFromParcel must read exactly one int to stay in
        // step.
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SetupMonitorUpdating> = object : Parcelable.Creator<SetupMonitorUpdating> {
        override fun createFromParcel(parcel: Parcel): SetupMonitorUpdating {
            parcel.readInt()
            return SetupMonitorUpdating
        }

        override fun newArray(size: Int): Array<SetupMonitorUpdating?> {
            return arrayOfNulls(size)
        }
    }
}
