/*
 * SenseScreen singleton that stores nothing; a parcel round trip writes and reads one int and
 * yields this object again.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SetupGeneratorSetupType : SenseScreen {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<SetupGeneratorSetupType> {
        override fun createFromParcel(source: Parcel): SetupGeneratorSetupType {
            // The value is ignored, but the read keeps the parcel position matched to the write.
            source.readInt()
            return SetupGeneratorSetupType
        }

        override fun newArray(size: Int): Array<SetupGeneratorSetupType?> = arrayOfNulls(size)
    }
}
