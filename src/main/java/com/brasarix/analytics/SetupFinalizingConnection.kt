/*
 * Stateless SenseScreen singleton; its parcel form is one int, and unparceling restores this same
 * object instead of building a new one.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SetupFinalizingConnection : SenseScreen {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written so createFromParcel has a matching int to read back.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<SetupFinalizingConnection> {
        override fun createFromParcel(source: Parcel): SetupFinalizingConnection {
            source.readInt()
            return SetupFinalizingConnection
        }

        override fun newArray(size: Int): Array<SetupFinalizingConnection?> = arrayOfNulls(size)
    }
}
