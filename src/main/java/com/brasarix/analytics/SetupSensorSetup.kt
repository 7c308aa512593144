/*
 * Makes a stateless SenseScreen singleton parcelable, storing one int and resolving back to the
 * same object when read.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

/**
 * The sensor setup screen in the setup flow.
 */
object SetupSensorSetup : SenseScreen {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes the single int that createFromParcel consumes and ignores.
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SetupSensorSetup> = object : Parcelable.Creator<SetupSensorSetup> {
        override fun createFromParcel(parcel: Parcel): SetupSensorSetup {
            parcel.readInt()
            return SetupSensorSetup
        }

        // Returns an array of nulls of the requested size; the caller fills the slots.
        override fun newArray(size: Int): Array<SetupSensorSetup?> {
            return arrayOfNulls(size)
        }
    }
}
