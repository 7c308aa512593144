/*
 * Sends the SetupStartSetup singleton through a Parcel as one int and restores it by consuming
 * that int and returning the same object, not a copy.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SetupStartSetup : SenseScreen {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Paired with the readInt in the creator; the two must change together.
        out.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    @JvmField val CREATOR: Parcelable.Creator<SetupStartSetup> =
            object : Parcelable.Creator<SetupStartSetup> {
                override fun createFromParcel(parcel: Parcel): SetupStartSetup {
                    parcel.readInt()
                    return SetupStartSetup
                }

                override fun newArray(size: Int): Array<SetupStartSetup?> = arrayOfNulls(size)
            }
}
