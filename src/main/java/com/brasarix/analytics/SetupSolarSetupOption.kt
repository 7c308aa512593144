/*
 * Writes one int when parcelled and, when restored, reads that int back and returns the same
 * SetupSolarSetupOption instance, so unparcelling never makes a second copy.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SetupSolarSetupOption : SenseScreen {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    /**
     * Zero means the parcelled form holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    @JvmField val CREATOR: Parcelable.Creator<SetupSolarSetupOption> =
            object : Parcelable.Creator<SetupSolarSetupOption> {
                override fun createFromParcel(parcel: Parcel): SetupSolarSetupOption {
                    parcel.readInt()
                    return SetupSolarSetupOption
                }

                override fun newArray(size: Int): Array<SetupSolarSetupOption?> = arrayOfNulls(size)
            }
}
