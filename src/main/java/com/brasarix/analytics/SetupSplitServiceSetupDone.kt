/*
 * Parcels SetupSplitServiceSetupDone as a single int and restores it by returning the one existing
 * object, so code that compares screens by reference still matches after unparcelling.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SetupSplitServiceSetupDone : SenseScreen {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    @JvmField val CREATOR: Parcelable.Creator<SetupSplitServiceSetupDone> =
            object : Parcelable.Creator<SetupSplitServiceSetupDone> {
                override fun createFromParcel(parcel: Parcel): SetupSplitServiceSetupDone {
                    // Only advances past the int written by writeToParcel; its value is not
                    // checked.
                    parcel.readInt()
                    return SetupSplitServiceSetupDone
                }

                override fun newArray(size: Int): Array<SetupSplitServiceSetupDone?> = arrayOfNulls(size)
            }
}
