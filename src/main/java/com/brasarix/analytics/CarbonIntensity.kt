/*
 * Marks one screen as a stateless singleton that moves through a Parcel as one int.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object CarbonIntensity : SenseScreen {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField val CREATOR = object : Parcelable.Creator<CarbonIntensity> {
        // Whatever int was written, the creator discards it and yields this object.
        override fun createFromParcel(parcel: Parcel): CarbonIntensity {
            parcel.readInt()
            return CarbonIntensity
        }

        override fun newArray(size: Int): Array<CarbonIntensity?> {
            return arrayOfNulls(size)
        }
    }
}
