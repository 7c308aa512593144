/*
 * Parcels SetupStartGenerator as one int and rebuilds it by returning the singleton after
 * consuming that int, keeping one shared instance across a save-and-restore cycle.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SetupStartGenerator : SenseScreen {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    @JvmField val CREATOR: Parcelable.Creator<SetupStartGenerator> =
            object : Parcelable.Creator<SetupStartGenerator> {
                override fun createFromParcel(parcel: Parcel): SetupStartGenerator {
                    parcel.readInt()
                    return SetupStartGenerator
                }

                // The array starts empty; its slots are null until filled.
                override fun newArray(size: Int): Array<SetupStartGenerator?> = arrayOfNulls(size)
            }
}
