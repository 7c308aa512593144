/*
 * Singleton SenseScreen that can be put in a Parcel. The Creator reads back the one int written
 * and returns EnergySources itself.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object EnergySources : SenseScreen {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
    @JvmField
    val CREATOR: Parcelable.Creator<EnergySources> = Creator()

    class Creator : Parcelable.Creator<EnergySources> {
        override fun createFromParcel(parcel: Parcel) = let {
            parcel.readInt()
            EnergySources
        }
        override fun newArray(size: Int) = arrayOfNulls<EnergySources>(size)
    }
}
