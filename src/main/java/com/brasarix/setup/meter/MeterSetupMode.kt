/*
 * Setup mode that can be passed through a Parcel by writing and reading the enum constant's name.
 */
package com.brasarix.setup.meter

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

enum class MeterSetupMode : Parcelable {
    FirstSetup,
    ReconfigureWifi;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField   // Because it's in a companion object
        val CREATOR = object : Parcelable.Creator<MeterSetupMode> {
            override fun createFromParcel(parcel: Parcel): MeterSetupMode {
                // Reading fails if the string is null or is not a constant name, so renaming a
                // constant breaks parcels written under the old name.
                return MeterSetupMode.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<MeterSetupMode?> = arrayOfNulls(size)
        }
    }
}
