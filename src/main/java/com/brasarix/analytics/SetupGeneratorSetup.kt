/*
 * Field-free SenseScreen object; writeToParcel puts one int and createFromParcel reads it, then
 * returns the singleton.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SetupGeneratorSetup : SenseScreen {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    /**
     * Android finds this static CREATOR by name to rebuild the screen from a parcel.
     */
    @JvmField
    val CREATOR = object : Parcelable.Creator<SetupGeneratorSetup> {
        override fun createFromParcel(source: Parcel): SetupGeneratorSetup {
            source.readInt()
            return SetupGeneratorSetup
        }

        override fun newArray(size: Int): Array<SetupGeneratorSetup?> = arrayOfNulls(size)
    }
}
