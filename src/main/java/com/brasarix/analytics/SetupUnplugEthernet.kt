/*
 * Stores SetupUnplugEthernet in a Parcel as one int and restores it by skipping that int and
 * returning the one existing object, so reference checks on the restored value hold.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SetupUnplugEthernet : SenseScreen {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Must match the single readInt in createFromParcel, or later reads from the same parcel
        // shift.
        out.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    @JvmField val CREATOR: Parcelable.Creator<SetupUnplugEthernet> =
            object : Parcelable.Creator<SetupUnplugEthernet> {
                override fun createFromParcel(parcel: Parcel): SetupUnplugEthernet {
                    parcel.readInt()
                    return SetupUnplugEthernet
                }

                override fun newArray(size: Int): Array<SetupUnplugEthernet?> = arrayOfNulls(size)
            }
}
