/*
 * Lets the SetupSetupEthernet singleton travel through a Parcel: it writes one int and, when read
 * back, returns the same object instead of building a new one.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SetupSetupEthernet : SenseScreen {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The creator reads exactly this one int, so writes and reads stay in step.
        out.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    @JvmField val CREATOR: Parcelable.Creator<SetupSetupEthernet> =
            object : Parcelable.Creator<SetupSetupEthernet> {
                override fun createFromParcel(parcel: Parcel): SetupSetupEthernet {
                    parcel.readInt()
                    return SetupSetupEthernet
                }

                override fun newArray(size: Int): Array<SetupSetupEthernet?> = arrayOfNulls(size)
            }
}
