/*
 * Field-free SenseScreen singleton; writeToParcel emits a single int that createFromParcel must
 * consume before handing back this same object.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SetupErrorDedicatedCircuitSetup : SenseScreen {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<SetupErrorDedicatedCircuitSetup> {
        override fun createFromParcel(source: Parcel): SetupErrorDedicatedCircuitSetup {
            source.readInt()
            return SetupErrorDedicatedCircuitSetup
        }

        // Sized array of nulls, as Parcelable.Creator requires for typed parcel arrays.
        override fun newArray(size: Int): Array<SetupErrorDedicatedCircuitSetup?> =
            arrayOfNulls(size)
    }
}
