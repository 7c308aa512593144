/*
 * Stateless SenseScreen object; it parcels as one int and createFromParcel consumes that int
 * before returning this singleton.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SetupGeneratorStandby : SenseScreen {
    /**
     * No special contents such as file descriptors, so zero.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<SetupGeneratorStandby> {
        override fun createFromParcel(source: Parcel): SetupGeneratorStandby {
            source.readInt()
            return SetupGeneratorStandby
        }

        override fun newArray(size: Int): Array<SetupGeneratorStandby?> = arrayOfNulls(size)
    }
}
