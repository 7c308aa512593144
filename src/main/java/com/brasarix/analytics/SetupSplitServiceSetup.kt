/*
 * Round-trips the SetupSplitServiceSetup singleton through a Parcel: one int goes out, and the
 * creator reads it back and yields the very same object rather than a new instance.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SetupSplitServiceSetup : SenseScreen {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Dropping this write without also dropping the readInt below would shift every later read
        // from the same parcel.
        out.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    @JvmField val CREATOR: Parcelable.Creator<SetupSplitServiceSetup> =
            object : Parcelable.Creator<SetupSplitServiceSetup> {
                override fun createFromParcel(parcel: Parcel): SetupSplitServiceSetup {
                    parcel.readInt()
                    return SetupSplitServiceSetup
                }

                override fun newArray(size: Int): Array<SetupSplitServiceSetup?> = arrayOfNulls(size)
            }
}
