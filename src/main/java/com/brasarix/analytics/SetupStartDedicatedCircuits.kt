/*
 * Gives the SetupStartDedicatedCircuits singleton a Parcel form of a single int; the creator reads
 * that int and returns the same object, so unparcelling never produces a duplicate instance.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SetupStartDedicatedCircuits : SenseScreen {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // This is the only data written, and it must stay paired with the single readInt in
        // createFromParcel.
        out.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    @JvmField val CREATOR: Parcelable.Creator<SetupStartDedicatedCircuits> =
            object : Parcelable.Creator<SetupStartDedicatedCircuits> {
                override fun createFromParcel(parcel: Parcel): SetupStartDedicatedCircuits {
                    parcel.readInt()
                    return SetupStartDedicatedCircuits
                }

                override fun newArray(size: Int): Array<SetupStartDedicatedCircuits?> = arrayOfNulls(size)
            }
}
