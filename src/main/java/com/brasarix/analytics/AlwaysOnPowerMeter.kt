/*
 * Singleton screen marker that round-trips through a Parcel as one int and comes back as the same
 * instance.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object AlwaysOnPowerMeter : SenseScreen {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField val CREATOR = object : Parcelable.Creator<AlwaysOnPowerMeter> {
        override fun createFromParcel(parcel: Parcel): AlwaysOnPowerMeter {
            parcel.readInt()
            return AlwaysOnPowerMeter
        }

        // arrayOfNulls gives a typed array whose every slot is null.
        override fun newArray(size: Int): Array<AlwaysOnPowerMeter?> {
            return arrayOfNulls(size)
        }
    }
}
