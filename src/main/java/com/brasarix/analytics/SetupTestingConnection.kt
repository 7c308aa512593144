/*
 * Lets SetupTestingConnection pass through a Parcel as one int; the creator reads the int and
 * returns the singleton, keeping a single shared instance after restore.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SetupTestingConnection : SenseScreen {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    @JvmField val CREATOR: Parcelable.Creator<SetupTestingConnection> =
            object : Parcelable.Creator<SetupTestingConnection> {
                override fun createFromParcel(parcel: Parcel): SetupTestingConnection {
                    parcel.readInt()
                    // The same object is returned on every read, whatever int was consumed.
                    return SetupTestingConnection
                }

                override fun newArray(size: Int): Array<SetupTestingConnection?> = arrayOfNulls(size)
            }
}
