/*
 * Writes SetupStartConnectionTest into a Parcel as one int and, on the way back, reads that int
 * and returns the existing singleton, so the object keeps its identity across process or state
 * boundaries.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SetupStartConnectionTest : SenseScreen {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    @JvmField val CREATOR: Parcelable.Creator<SetupStartConnectionTest> =
            object : Parcelable.Creator<SetupStartConnectionTest> {
                override fun createFromParcel(parcel: Parcel): SetupStartConnectionTest {
                    // The value is ignored; any int written here is accepted.
                    parcel.readInt()
                    return SetupStartConnectionTest
                }

                override fun newArray(size: Int): Array<SetupStartConnectionTest?> = arrayOfNulls(size)
            }
}
