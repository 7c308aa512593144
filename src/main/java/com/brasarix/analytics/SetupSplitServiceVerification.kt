/*
 * Makes the SetupSplitServiceVerification singleton parcelable: writeToParcel puts one int into
 * the parcel, and the creator consumes that int and hands back the same object, never a fresh one.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SetupSplitServiceVerification : SenseScreen {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    @JvmField val CREATOR: Parcelable.Creator<SetupSplitServiceVerification> =
            object : Parcelable.Creator<SetupSplitServiceVerification> {
                override fun createFromParcel(parcel: Parcel): SetupSplitServiceVerification {
                    // The int is read only to keep the parcel cursor aligned with what
                    // writeToParcel wrote.
                    parcel.readInt()
                    return SetupSplitServiceVerification
                }

                override fun newArray(size: Int): Array<SetupSplitServiceVerification?> = arrayOfNulls(size)
            }
}
