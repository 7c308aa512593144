/*
 * Makes a stateless SenseScreen singleton parcelable, passing one placeholder int in the Parcel
 * and resolving back to the one shared instance when read.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

/**
 * The plug-in-ethernet screen in the setup flow.
 */
object SetupPlugEthernet : SenseScreen {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SetupPlugEthernet> = object : Parcelable.Creator<SetupPlugEthernet> {
        override fun createFromParcel(parcel: Parcel): SetupPlugEthernet {
            // Discards the int written by writeToParcel; only its consumption matters, and the
            // singleton is returned whatever the value.
            parcel.readInt()
            return SetupPlugEthernet
        }

        override fun newArray(size: Int): Array<SetupPlugEthernet?> {
            return arrayOfNulls(size)
        }
    }
}
